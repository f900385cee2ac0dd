/*
 * Base activity that shows a paged list in a RecyclerView inside a SmartRefreshLayout, where
 * subclasses supply the item layout and a per-page request through getApi. init finds the views,
 * builds the adapter from the subclass's second type argument, registers this activity for refresh
 * and load-more, creates one shared observer and then requests the current page when isLoadData is
 * set. Pull-to-refresh resets page to 1 and replaces the rows, while load-more increments page and
 * appends. The isRefresh flag, set before each request, tells the shared observer which outcome to
 * apply.
 */
package com.fenvolix.dispatch.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseBean;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSmartListActivity<B extends BaseBean, A extends BaseRecycleViewAdapter<B>>
        extends BackActivity implements OnRefreshListener, OnLoadMoreListener {

    protected RecyclerView recyclerView;


    protected TextView tvTitle;


    protected A adapter;


    protected MapToListFunction function;

    /**
     * page is 1-based: refreshList resets it to 1 and onLoadMore increments it before requesting.
     */
    protected int page = 1;
    protected int limit = 10;


    protected BaseObserver<List<B>> observer;


    protected SmartRefreshLayout refreshLayout;

    /**
     * When isLoadData is false, init makes no first request; isRefresh starting true makes that
     * first response replace the list rather than append to it.
     */
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_recyclerview;
    }


    @Override
    protected void init() {
        super.init();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvTitle = findViewById(R.id.tv_action_bar_title);
        String actionTitle = getActionTitle();
        if (tvTitle != null && !TextUtils.isEmpty(actionTitle)) {
            tvTitle.setText(actionTitle);
        }

        // The adapter has to exist before the observer callbacks touch it, and initAdapter needs
        // recyclerView already found for setAdapterWrapper.
        initAdapter();


        recyclerView.setLayoutManager(getLayoutManager());

        refreshLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);

        // A single observer serves every page request, so the branch it takes depends on isRefresh
        // when the result or error arrives.
        observer = new BaseObserver<List<B>>(context, false) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh) {
                    // A failed load-more rolls page back so the next attempt asks for the same
                    // page; e.g. page 3 failing returns to 2, and the next load-more requests 3
                    // again.
                    if (page > 1) page -= 1;
                    refreshLayout.finishLoadMore();
                    finishLoadData();
                } else {
                    // A failed refresh empties the list instead of leaving the old rows showing.
                    adapter.refreshData(new ArrayList<B>());
                    refreshLayout.finishRefresh();
                    finishRefreshData();
                }
            }

            @Override
            public void receiveResult(List<B> baseMapToListBean) {
                if (!isRefresh) {
                    refreshLayout.finishLoadMore();
                    adapter.addData(baseMapToListBean);
                    finishLoadData();
                } else {
                    LogUtil.d(BaseSmartListActivity.this.TAG, "receiveResult finishRefresh: "+baseMapToListBean.size());
                    refreshLayout.finishRefresh();
                    adapter.notifyDataChanged(baseMapToListBean);
                    finishRefreshData();
                }
            }
        };
        function = new MapToListFunction<>();

        if (isLoadData) {
            getListData(page);
        }

    }


    protected void initAdapter() {
        // The adapter class is the second type argument of the concrete subclass
        Type type = getClass().getGenericSuperclass();
        // This cast only works when the runtime class directly extends this one with concrete type
        // arguments; the adapter class needs a (Context, int) constructor, which receives the item
        // layout. If construction throws, the stack trace is printed and adapter stays unset.
        Class<A> adapterClass = (Class<A>) ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            adapter = adapterClass.getDeclaredConstructor(Context.class, int.class).newInstance(context, getItemLayout());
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

    protected String getActionTitle() {
        return "";
    }


    public void setAdapterWrapper() {
        recyclerView.setAdapter(adapter);
    }

    protected abstract int getItemLayout();


    protected void getListData(final int page) {
        // Requests made before init has created the refresh layout and mapping function are
        // dropped.
        if (refreshLayout == null || function == null) return;

        Observable<HttpResult<BaseMapToListBean<B>>> api = getApi(page);
        // A null Observable from getApi just stops whichever spinner started the request, without
        // reaching the observer.
        if (api == null) {
            if (!isRefresh) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            return;
        }

        // The response is turned into a plain list by function and composed through RxUtil.io_main
        // with lifeSubject before reaching the shared observer.
        api.map(function)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);


    }

    protected abstract Observable<HttpResult<BaseMapToListBean<B>>> getApi(int page);


    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }


    public void refreshList() {
        isRefresh = true;
        page = 1;
        getListData(page);
    }

    public void finishLoadData() {

    }

    public void finishRefreshData() {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        page += 1;
        // The next page is requested only while the total held by function exceeds the rows
        // already loaded; e.g. total 25 with 20 rows requests more, while total 20 with 20 rows
        // shows the no-more-data toast and stops the spinner.
        if (function.getTotal() > adapter.getDataList().size()) {
            getListData(page);
        } else {
            ToastUtil.showShortToast("没有数据了");
            refreshLayout.finishLoadMore();
        }
    }
}
