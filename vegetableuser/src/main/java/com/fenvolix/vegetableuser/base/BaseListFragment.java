/*
 * Runs the same refresh and load-more cycle as BaseListActivity but builds a new BaseObserver for
 * each request and starts with refreshList() instead of a flag-controlled first load. init creates
 * the adapter, sets a LinearLayoutManager and the adapter, wires both refresh listeners and then
 * loads offset 0.
 */
package com.fenvolix.vegetableuser.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.BaseRecyclerViewAdapter;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.net.ExceptionHandle;
import com.fenvolix.vegetableuser.util.RxUtil;

import io.reactivex.Observable;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * A paged list page (R.id.srl around R.id.rv), as BaseListActivity: the adapter A is made from
 * getItemLayout(), and getApi gets the row offset 0, limit, 2 * limit… of the page to load.
 */
public abstract class BaseListFragment<B extends BaseBean, A extends BaseRecyclerViewAdapter<B>> extends BaseFragment {
    @BindView(R.id.srl)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    protected RecyclerView recyclerView;
    protected A adapter;
    protected int limit = 10;
    /**
     * Offset of the last requested page; onLoadMore adds limit before each request.
     */
    private int page = 0;
    /**
     * Shared by all in-flight requests and read when a response arrives, so it reflects the kind
     * of the latest request.
     */
    private boolean isRefresh = true;
    private String title;

    @Override
    protected void init(View view) {
        initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                page = page + limit;
                getListData(page);
            }
        });
        refreshList();
    }

    @SuppressWarnings("unchecked")
    private void initAdapter() {
        // Same precondition as BaseListActivity: the subclass extends this class directly with
        // concrete type arguments, and A has a (Context, int) constructor.
        ParameterizedType p = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            adapter = ((Class<A>) p.getActualTypeArguments()[1])
                    .getDeclaredConstructor(android.content.Context.class, int.class).newInstance(context, getItemLayout());
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown, so init stops instead of going on with a null
            // adapter.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The page parameter is final so the observer can compare it with the field when the answer
     * comes.
     */
    private void getListData(final int page) {
        getApi(page).compose(RxUtil.<List<B>>io_main(lifeSubject)).subscribe(new BaseObserver<List<B>>(context, false) {
            @Override
            public void receiveResult(List<B> bs) {
                if (isRefresh) {
                    adapter.refreshData(bs);
                    refreshLayout.finishRefresh();
                } else {
                    adapter.addData(bs);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                super.onError(error);
                // Rolls the offset back only if no newer request moved it: after two load-mores
                // (10, then 20), a failure of the request for 10 leaves page at 20 rather than
                // dropping it to 10.
                if (!isRefresh && BaseListFragment.this.page == page) {
                    BaseListFragment.this.page = page - limit;
                }
                // Both indicators are finished because isRefresh may have changed since the
                // request was sent.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Resets to offset 0 and marks the next response as a replacement of the list.
     */
    public void refreshList() {
        isRefresh = true;
        page = 0;
        getListData(page);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    protected abstract int getItemLayout();

    protected abstract Observable<HttpResult<List<B>>> getApi(int page);
}
