/*
 * Shows one paged list loaded from a server call: subclasses supply the request through
 * getApi(page) and the row layout, and the adapter class named by the second type argument is
 * built by reflection. init wires the views, a refresh layout whose pull-to-refresh and load-more
 * are both switched off, and one shared observer. The isRefresh flag, set before each request,
 * tells that observer whether to replace or append rows and which loading indicator to stop. When
 * isLoadData is true, init fetches page 1 as its last step, and refreshList reloads page 1.
 */
package com.fenvolix.dispatch.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseBean;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BaseListNoRefreshActivity<B extends BaseBean, A extends BaseRecycleViewAdapter<B>> extends BackActivity {

    protected TwinklingRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected A adapter;
    /**
     * Current page, starting at 1; refreshList resets it and onLoadMore increments it before
     * requesting.
     */
    private int page = 1;
    protected int limit = 10;
    /**
     * Read only at the end of init, so a subclass must clear it before that point to skip the
     * automatic first load.
     */
    protected boolean isLoadData = true;
    /**
     * True for page-1 loads and false for load-more. The observer and getListData both read it to
     * choose replace or append and which indicator to finish.
     */
    protected boolean isRefresh = true;
    protected TextView tvTitle;
    protected BaseObserver<List<B>> observer;

    @Override
    protected void init() {
        super.init();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvTitle = findViewById(R.id.tv_action_bar_title);
        String title = getActionTitle();
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        initAdapter();
        recyclerView.setLayoutManager(getLayoutManager());
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        refreshLayout.setHeaderView(sinaRefreshView);
        refreshLayout.setBottomView(new LoadingView(context));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                getListData(page);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                finishLoadData();
            }
        });

        // One observer is reused for every request, so it acts on the value of isRefresh when a
        // response arrives, not when the request was sent.
        observer = new BaseObserver<List<B>>(context, false) {
            @Override
            public void receiveResult(List<B> t) {
                if (!isRefresh) {
                    adapter.addData(t);
                    refreshLayout.finishLoadmore();
                } else {
                    adapter.notifyDataChanged(t);
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                if (!isRefresh) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        };
        // With both gestures disabled, the listener above fires only if a subclass turns them back
        // on. refreshList still works when called directly.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        if (isLoadData) {
            getListData(page);
        }
    }

    protected void initAdapter() {
        // The concrete subclass must extend this class directly with real type arguments, and
        // index 1 is A. A needs a (Context, int) constructor, which receives the item layout. On
        // any reflection failure the trace is printed and adapter stays null.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        Class<A> tClass = (Class<A>) pt.getActualTypeArguments()[1];
        try {
            adapter = tClass.getDeclaredConstructor(Context.class, int.class).newInstance(context, getItemLayout());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        setAdapterWrapper();
    }

    public void setAdapterWrapper() {
        recyclerView.setAdapter(adapter);
    }

    protected void getListData(int page) {
        Observable<HttpResult<List<B>>> api = getApi(page);
        // With no request to make, the matching indicator is stopped at once so the layout does
        // not stay in its loading state.
        if (api == null) {
            if (!isRefresh) {
                refreshLayout.finishLoadmore();
            } else {
                refreshLayout.finishRefreshing();
            }
        } else {
            api.compose(RxUtil.io_main(lifeSubject))
                    .subscribe(observer);
        }
    }

    protected abstract Observable<HttpResult<List<B>>> getApi(int page);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_recyclerview;
    }

    protected abstract int getItemLayout();

    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    public void refreshList() {
        isRefresh = true;
        page = 1;
        getListData(page);
    }

    public void finishLoadData() {

    }

    protected String getActionTitle() {
        return "";
    }

}
