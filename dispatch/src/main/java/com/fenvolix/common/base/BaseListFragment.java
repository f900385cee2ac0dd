/*
 * Runs the same paging as BaseListActivity inside a fragment view: init(view) builds the adapter
 * by reflection, the refresh layout with its pull listeners and the shared observer, and
 * onFragmentFirstVisible sends the first request, so nothing is fetched before the view exists and
 * is shown. page, isRefresh and hasMore are shared between the listeners and the observer.
 */
package com.fenvolix.common.base;

import android.view.View;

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
 * The fragment form of BaseListActivity (same paging), loading page 1 the first time it is shown
 * unless isLoadData is cleared. finishRefreshLoadData() runs after page 1 is shown,
 * finishLoadData() after a page is appended (and after each refresh ends).
 */
public abstract class BaseListFragment<B extends BaseBean, A extends BaseRecycleViewAdapter<B>> extends BaseFragment {

    protected RecyclerView recyclerView;
    protected TwinklingRefreshLayout refreshLayout;
    protected A adapter;
    protected MapToListFunction<B> function = new MapToListFunction<>();
    protected BaseObserver<List<B>> observer;
    /**
     * Page last requested; reset to 1 by refreshList, raised by load-more and lowered again when
     * that request fails.
     */
    protected int page = 1;
    /**
     * getApi gets only the page number, so a subclass reads this for its request size; a reply
     * with fewer rows clears hasMore.
     */
    protected int limit = 10;
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    /**
     * Recomputed on every successful reply, so a pull-down can turn paging back on.
     */
    private boolean hasMore = true;

    @Override
    protected int getViewId() {
        return R.layout.fragment_base_recyclerview;
    }

    protected abstract int getItemLayout();

    protected abstract Observable<HttpResult<BaseMapToListBean<B>>> getApi(int page);

    @Override
    protected void init(View view) {
        recyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(getLayoutManager());
        initAdapter();
        refreshLayout.setHeaderView(new SinaRefreshView(context));
        refreshLayout.setBottomView(new LoadingView(context));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (!hasMore) {
                    ToastUtil.showShortToast("没有数据了");
                    refreshLayout.finishLoadmore();
                    return;
                }
                // Marks the request as an append for the observer before page changes.
                isRefresh = false;
                page++;
                getListData(page);
            }

            @Override
            public void onFinishRefresh() {
                finishLoadData();
            }
        });
        observer = new BaseObserver<List<B>>(context, false) {
            @Override
            public void receiveResult(List<B> list) {
                // Example: with limit 10, a reply of 10 rows keeps hasMore true and one of 4 rows
                // sets it false, after which a pull-up only shows a toast.
                hasMore = list.size() >= limit;
                if (isRefresh) {
                    adapter.notifyDataChanged(list);
                    refreshLayout.finishRefreshing();
                    finishRefreshLoadData();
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
                    // A failed refresh leaves an empty list rather than stale rows.
                    adapter.refreshData(new ArrayList<>());
                    refreshLayout.finishRefreshing();
                    finishRefreshLoadData();
                } else {
                    // Undoes onLoadMore's page++ so a retry asks for the same page.
                    page--;
                    refreshLayout.finishLoadmore();
                    finishLoadData();
                }
            }
        };
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // If isLoadData is cleared before the fragment is first shown, the list stays empty until
        // refreshList is called.
        if (isLoadData) {
            getListData(page);
        }
    }

    @SuppressWarnings("unchecked")
    protected void initAdapter() {
        // The runtime class must extend BaseListFragment directly with concrete type arguments;
        // argument 1 is the adapter, built through its (Context, int) constructor with
        // getItemLayout().
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<A> adapterClass = (Class<A>) type.getActualTypeArguments()[1];
        try {
            adapter = adapterClass.getDeclaredConstructor(android.content.Context.class, int.class).newInstance(context, getItemLayout());
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures so a wrong adapter class fails when the view is created.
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

    protected void getListData(int page) {
        Observable<HttpResult<BaseMapToListBean<B>>> api = getApi(page);
        // A null Observable from getApi means no request; only the running animation is stopped.
        if (api == null) {
            if (isRefresh) {
                refreshLayout.finishRefreshing();
            } else {
                refreshLayout.finishLoadmore();
            }
            return;
        }
        // Every reply is mapped by function, so its total stays readable through
        // function.getTotal() once it arrives.
        api.map(function).compose(RxUtil.io_main(lifeSubject)).subscribe(observer);
    }

    public void refreshList() {
        isRefresh = true;
        page = 1;
        getListData(page);
    }

    public void finishLoadData() {
    }

    public void finishRefreshLoadData() {
    }
}
