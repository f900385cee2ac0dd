/*
 * Drives a pull-to-refresh, load-more list: init builds the adapter A by reflection, then wires
 * the refresh layout so a pull calls refreshList() and a load-more advances the row offset page by
 * limit and calls getListData. Each request runs through RxUtil.io_main bound to lifeSubject and
 * feeds the single shared observer, which appends or replaces adapter data depending on isRefresh
 * and finishes the matching indicator.
 */
package com.fenvolix.vegetableuser.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseListActivity<B extends BaseBean, A extends BaseRecyclerViewAdapter<B>> extends BackActivity {
    @BindView(R.id.srl)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    protected RecyclerView recyclerView;
    protected A adapter;
    /**
     * A row offset, not a page number: with limit 10 it goes 0, 10, 20 as pages load, and a failed
     * load-more takes it back by limit.
     */
    private int page = 0; // 从0开始

    protected int limit = 10;
    /**
     * A subclass sets this false before init runs to skip the first automatic load; refreshList
     * still loads later.
     */
    protected boolean isLoadData = true;
    /**
     * Read when a response arrives, so it tells the observer whether the last request was a
     * refresh (replace data) or a load-more (append).
     */
    protected boolean isRefresh = true;
    protected BaseObserver<List<B>> observer;

    @Override
    protected void init() {
        super.init();

        initAdapter();

        recyclerView.setLayoutManager(getLayoutManager());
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
        // One observer serves every request; it is created before the first getListData so the
        // initial load has a subscriber.
        observer = new BaseObserver<List<B>>(context, false) {
            @Override
            public void receiveResult(List<B> bs) {
                if (!isRefresh) {
                    adapter.addData(bs);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.refreshData(bs);
                    refreshLayout.finishRefresh();
                }
                finishLoadData();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                super.onError(error);
                if (!isRefresh) {
                    // Undoes the step from onLoadMore so the next load-more asks for the same rows
                    // again, e.g. 10 back to 0, then 10 on retry.
                    page = page - limit;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        };
        if (isLoadData) {
            getListData(page);
        }
    }

    protected void initAdapter() {
        // The cast needs getClass() to extend BaseListActivity directly with both type arguments
        // spelled out; argument [1] is then the adapter class, which must have a (Context, int)
        // constructor taking getItemLayout().
        Type type = getClass().getGenericSuperclass();
        ParameterizedType p = (ParameterizedType) type;
        Class<A> entityClass = (Class<A>) p.getActualTypeArguments()[1];
        try {
            adapter = entityClass.getDeclaredConstructor(Context.class, int.class).newInstance(context, getItemLayout());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // setAdapterWrapper is public and can be overridden to wrap the adapter before it reaches
        // the RecyclerView.
        setAdapterWrapper();

    }

    public void setAdapterWrapper() {
        recyclerView.setAdapter(adapter);
    }

    protected void getListData(int page) {
        Observable<HttpResult<List<B>>> api = getApi(page);
        // A null from getApi skips the request without touching the refresh indicators.
        if (api == null) {
            return;
        }
        api.compose(RxUtil.<List<B>>io_main(lifeSubject)).subscribe(observer);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        return layoutManager;
    }

    protected abstract int getItemLayout();

    protected abstract Observable<HttpResult<List<B>>> getApi(int page);

    /**
     * Hook called after each successful page has been applied; empty here.
     */
    public void finishLoadData() {
    }

    public void refreshList() {
        isRefresh = true;
        page = 0;
        getListData(page);
    }
}
