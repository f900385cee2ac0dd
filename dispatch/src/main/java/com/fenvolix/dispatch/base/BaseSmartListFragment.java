/*
 * Base fragment that shows a paged list in a RecyclerView inside a SmartRefreshLayout, with
 * subclasses giving the item layout and the per-page request via getApi. init(View) finds the
 * views, builds the adapter from the subclass's second type argument, registers this fragment for
 * refresh and load-more and creates one shared observer. The first request waits for
 * onFragmentFirstVisible. Refresh resets page to 1 and replaces the rows, load-more increments
 * page and appends, and isRefresh tells the observer which case applies.
 */
package com.fenvolix.dispatch.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseBean;
import com.fenvolix.common.base.BaseFragment;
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

public abstract class BaseSmartListFragment<B extends BaseBean, A extends BaseRecycleViewAdapter<B>>
        extends BaseFragment implements OnRefreshLoadMoreListener {

    protected RecyclerView recyclerView;


    protected A adapter;


    private MapToListFunction function;
    private int page = 1;
    /**
     * Page size is 20 here, kept for subclasses building their requests.
     */
    protected int limit = 20;
    private boolean isLoadData = true;

    protected BaseObserver<List<B>> observer;
    /**
     * Starts false, so the first-visible load is handled like a load-more: rows are appended and
     * finishLoadData runs.
     */
    private boolean isRefresh = false;

    protected SmartRefreshLayout refreshLayout;


    @Override
    protected void init(View view) {
        recyclerView = view.findViewById(R.id.rv);

        refreshLayout = view.findViewById(R.id.refreshLayout);

        initAdapter();


        recyclerView.setLayoutManager(getLayoutManager());

        refreshLayout.setOnRefreshListener(this).setOnLoadMoreListener(this);

        // One observer handles every response; its branch follows isRefresh at the moment the
        // result or error comes back.
        observer = new BaseObserver<List<B>>(context, false) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh) {
                    // On a failed load-more page steps back, e.g. from 4 to 3, so the next
                    // load-more asks for page 4 again.
                    if (page > 1) page -= 1;
                    refreshLayout.finishLoadMore();
                    finishLoadData();
                } else {
                    // A failed refresh clears the adapter rather than keeping the previous rows.
                    adapter.refreshData(new ArrayList<B>());
                    refreshLayout.finishRefresh();
                    finishRefreshLoadData();
                }
            }

            @Override
            public void receiveResult(List<B> baseMapToListBean) {
                if (!isRefresh) {
                    refreshLayout.finishLoadMore();
                    adapter.addData(baseMapToListBean);
                    finishLoadData();
                } else {
                    LogUtil.d(BaseSmartListFragment.this.TAG, "receiveResult finishRefresh: "+baseMapToListBean.size());
                    refreshLayout.finishRefresh();
                    adapter.notifyDataChanged(baseMapToListBean);
                    finishRefreshLoadData();
                }
            }
        };
        function = new MapToListFunction<>();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        page += 1;
        // More is requested only while function's total exceeds the loaded row count; e.g. total
        // 40 with 20 rows loads page 2, equal counts show the no-more-data toast.
        if (function.getTotal() > adapter.getDataList().size()) {
            getListData(page);
        } else {
            ToastUtil.showShortToast("没有数据了");
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loading is deferred until the fragment is first shown, using page as it stands then,
        // which is 1 unless changed earlier.
        if (isLoadData)
            getListData(page);
    }

    protected abstract int getItemLayout();

    protected void initAdapter() {
        // The adapter class is the second type argument of the concrete subclass
        Type type = getClass().getGenericSuperclass();
        // Requires the runtime class to extend this one directly with concrete type arguments, and
        // the adapter class to have a (Context, int) constructor taking the item layout;
        // exceptions are only printed, leaving adapter unset.
        Class<A> adapterClass = (Class<A>) ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            adapter = adapterClass.getDeclaredConstructor(Context.class, int.class).newInstance(context, getItemLayout());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        setAdapterWrapper();
    }


    public void setAdapterWrapper() {
        recyclerView.setAdapter(adapter);
    }


    protected void getListData(final int page) {

        // Calls before init(View) has set up the refresh layout and mapping function do nothing.
        if (refreshLayout == null || function == null) return;

        Observable<HttpResult<BaseMapToListBean<B>>> api = getApi(page);
        // With no Observable from getApi, only the active spinner is stopped and the observer is
        // never called.
        if (api == null) {
            if (!isRefresh) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            return;
        }

        // The response is mapped to a list by function and composed through RxUtil.io_main with
        // lifeSubject before reaching the shared observer.
        api.map(function)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);

    }

    protected abstract Observable<HttpResult<BaseMapToListBean<B>>> getApi(int page);


    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }


    public void refreshList() {

        isRefresh = true;
        page = 1;
        getListData(page);
    }

    //上拉加载和首次加载完成后执行
    public void finishLoadData() {

    }

    //下拉刷新完成后执行
    public void finishRefreshLoadData() {

    }
}
