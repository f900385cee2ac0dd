/*
 * Shows a paged list of the user's orders, filtered by the type handed in through setType, which
 * getApi reads on every page request. Loading is not left to the base initialisation: the list is
 * refreshed each time the fragment becomes visible and whenever the adapter reports a data change.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.OrderAdapter;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class OrderListFragment extends BaseListFragment<MyOrderBean, OrderAdapter> {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<MyOrderBean>>> getApi(int pager) {
        // Page number comes from the base class; limit is its page size field.
        return ApiUtil.getApi().selectMyOrderAll(type, pager, limit);
    }

    @Override
    protected void init(View view) {
        // Cleared before super.init so the value is already in place when the base init runs.
        isLoadData = false;
        super.init(view);
        if (adapter != null) {
            // The adapter's data change callback reloads the whole list from the server.
            adapter.setOnDataChangedListener(this::refreshList);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order;
    }
}
