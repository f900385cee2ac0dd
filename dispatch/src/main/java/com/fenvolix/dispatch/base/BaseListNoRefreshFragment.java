/*
 * Shows a paged list whose response also carries a total count. getApi(page) returns a wrapped
 * result, and MapToListFunction maps it to rows and holds the total that loadMore compares with
 * the rows already shown. As in the activity variant, the adapter type is the second type argument
 * and is built by reflection, and one shared observer uses isRefresh to replace or append rows.
 * There is no refresh layout: a host calls refreshList or loadMore and learns through
 * OnLoadMoreListener when a load-more attempt ends, whether it succeeded, failed or found nothing
 * left.
 */
package com.fenvolix.dispatch.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseBean;
import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListNoRefreshFragment<B extends BaseBean, A extends BaseRecycleViewAdapter<B>> extends BaseFragment {

    protected RecyclerView recyclerView;
    protected A adapter;

    private int page = 1;
    protected int limit = 10;
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    protected BaseObserver<List<B>> observer;
    private MapToListFunction function;
    private OnLoadMoreListener loadMoreListener;

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View rootView) {

        recyclerView = rootView.findViewById(R.id.rv);
        initAdapter();
        recyclerView.setLayoutManager(getLayoutManager());
        observer = new BaseObserver<List<B>>(context, false) {
            @Override
            public void receiveResult(List<B> t) {
                if (!isRefresh) {
                    // Appended rows are followed by the listener call, so the host can stop its
                    // load-more indicator.
                    adapter.addData(t);
                    if (loadMoreListener!=null){
                        loadMoreListener.onLoadMore();
                    }
                } else {
                    adapter.refreshData(t);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh) {
                    // Undoes the increment made in loadMore, so the next loadMore asks for the
                    // same page again.
                    page--;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                } else {
                    // A failed first-page load empties the list rather than keeping the old rows.
                    adapter.refreshData(new ArrayList<>());
                }
            }

        };
        // Must exist before the first getListData, because every response is mapped through it.
        function = new MapToListFunction();
        if (isLoadData) {
            getListData(page);
        }
    }
    protected void initAdapter() {
        // The subclass must extend this class directly with concrete type arguments, and A needs a
        // (Context, int) constructor. Reflection failures are printed and leave adapter null.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        Class<A> tClass = (Class<A>) pt.getActualTypeArguments()[1];
        try {
            adapter = tClass.getDeclaredConstructor(Context.class, int.class).newInstance(context, getItemLayout());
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

    protected void getListData(int page) {
        // getApi runs twice per load, once for this null check and once to build the request. A
        // null result makes the call a no-op, with no observer callback and no listener call.
        if (getApi(page) == null) {
            return;
        }
        getApi(page)
                .map(function)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);

    }

    protected abstract Observable<HttpResult<BaseMapToListBean<B>>> getApi(int page);


    protected abstract int getItemLayout();

    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    public void refreshList() {
        isRefresh = true;
        page = 1;
        getListData(page);
    }

    public void loadMore() {
        // Example with pages of 10 rows: a total of 25 with 20 rows shown means more remain, so
        // page goes from 2 to 3. At 25 rows shown, the toast appears and the listener is still
        // called so the host can stop its indicator.
        if (function.getTotal()>adapter.getDataList().size()){
            isRefresh = false;
            page++;
            getListData(page);
        }else {
            ToastUtil.showShortToast("没有数据了");
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    public void finishLoadData() {

    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
