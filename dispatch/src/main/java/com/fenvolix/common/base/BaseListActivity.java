/*
 * Drives a paged list through one shared observer: getListData maps each reply with function, ties
 * it to the screen's lifeSubject and hands it to observer, whose isRefresh flag decides between
 * replacing and appending rows. init must run first because it builds the adapter by reflection,
 * the refresh layout and the observer, then starts the first load when isLoadData is set. page,
 * isRefresh and hasMore are the state the pull listeners and the observer share.
 */
package com.fenvolix.common.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.R;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A screen listing the pages getApi(page) gives (page numbers from 1, limit rows a page) with the
 * adapter class named as the second type argument. The first load and a pull down show page 1 in
 * place of the rows; a pull up appends the next page, until a page comes back shorter than limit.
 */
public abstract class BaseListActivity<B extends BaseBean, A extends BaseRecycleViewAdapter<B>> extends BackActivity {

    protected RecyclerView recyclerView;
    protected TwinklingRefreshLayout refreshLayout;
    protected TextView tvTitle;
    protected A adapter;
    protected MapToListFunction<B> function = new MapToListFunction<>();
    protected BaseObserver<List<B>> observer;
    /**
     * Page last asked for; raised before a load-more request and lowered again if that request
     * fails.
     */
    protected int page = 1;
    /**
     * getApi receives only the page number, so a subclass must read this field for its request
     * size.
     */
    protected int limit = 10;
    /**
     * Clear it before init runs, for example in a subclass field initializer, to skip the
     * automatic first load.
     */
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    private boolean hasMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_recyclerview;
    }

    protected abstract int getItemLayout();

    protected abstract Observable<HttpResult<BaseMapToListBean<B>>> getApi(int page);

    protected String getActionTitle() {
        return "";
    }

    @Override
    protected void init() {
        super.init();
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvTitle = findViewById(R.id.tv_action_bar_title);
        if (tvTitle != null && !TextUtils.isEmpty(getActionTitle())) {
            tvTitle.setText(getActionTitle());
        }
        recyclerView.setLayoutManager(getLayoutManager());
        initAdapter();
        refreshLayout.setHeaderView(new SinaRefreshView(context));
        refreshLayout.setBottomView(new LoadingView(context));
        refreshLayout.setOnRefreshListener(getRefreshListenerAdapter());
        observer = new BaseObserver<List<B>>(context, false) {
            @Override
            public void receiveResult(List<B> list) {
                // Example: with limit 10, a page of 7 rows clears hasMore and the next pull-up
                // only shows a toast; a page of exactly 10 keeps it set, so one more request may
                // return an empty page.
                hasMore = list.size() >= limit;
                if (isRefresh) {
                    adapter.notifyDataChanged(list);
                    refreshLayout.finishRefreshing();
                    finishRefreshData();
                } else {
                    adapter.addData(list);
                    refreshLayout.finishLoadmore();
                    finishLoadData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isRefresh) {
                    // A failed refresh empties the list rather than leaving stale rows.
                    adapter.refreshData(new ArrayList<>());
                    refreshLayout.finishRefreshing();
                    finishRefreshData();
                } else {
                    // Undoes the page++ from onLoadMore so the next pull-up asks for the same page
                    // again.
                    page--;
                    refreshLayout.finishLoadmore();
                    finishLoadData();
                }
            }
        };
        if (isLoadData) {
            getListData(page);
        }
    }

    @SuppressWarnings("unchecked")
    protected void initAdapter() {
        // Reads the second type argument of the runtime class's direct superclass, so the concrete
        // screen must declare the adapter there; that class needs a (Context, int) constructor,
        // which gets getItemLayout().
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<A> adapterClass = (Class<A>) type.getActualTypeArguments()[1];
        try {
            adapter = adapterClass.getDeclaredConstructor(Context.class, int.class).newInstance(context, getItemLayout());
        } catch (ReflectiveOperationException e) {
            // A missing or failing constructor stops the screen with an unchecked exception.
            throw new IllegalStateException(e);
        }
        setAdapterWrapper();
    }

    public void setAdapterWrapper() {
        recyclerView.setAdapter(adapter);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    protected RefreshListenerAdapter getRefreshListenerAdapter() {
        return new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Once a short page has been seen, the load-more animation is stopped without
                // sending a request.
                if (!hasMore) {
                    ToastUtil.showShortToast("没有数据了");
                    refreshLayout.finishLoadmore();
                    return;
                }
                // Set before the call so the observer appends this page instead of replacing the
                // list.
                isRefresh = false;
                page++;
                getListData(page);
            }

            @Override
            public void onFinishRefresh() {
                finishLoadData();
            }
        };
    }

    protected void getListData(int page) {
        Observable<HttpResult<BaseMapToListBean<B>>> api = getApi(page);
        // A subclass may return null to skip loading; the animation in progress is still stopped
        // so the layout doesn't keep spinning.
        if (api == null) {
            if (isRefresh) {
                refreshLayout.finishRefreshing();
            } else {
                refreshLayout.finishLoadmore();
            }
            return;
        }
        api.map(function).compose(RxUtil.io_main(lifeSubject)).subscribe(observer);
    }

    public void refreshList() {
        isRefresh = true;
        page = 1;
        getListData(page);
    }

    /** Runs after a page is appended (and after each refresh ends). */
    public void finishLoadData() {
    }

    /** Runs after page 1 is shown. */
    public void finishRefreshData() {
    }
}
