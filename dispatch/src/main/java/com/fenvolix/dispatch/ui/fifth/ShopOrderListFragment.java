/*
 * Paged order list for one order type. The base list fragment calls getApi with a page number, and
 * this fragment adds its type and the base class's page size to the merchant order request.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ShopOrderAdapter;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class ShopOrderListFragment extends BaseListFragment<MyOrderBean, ShopOrderAdapter> {
    /**
     * Must be set before the first request; ShopOrderActivity sets it before adding the fragment,
     * otherwise the request would receive null.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<MyOrderBean>>> getApi(int page) {
        return ApiUtil.getApi().getMerchantOrderList(type, page, limit);
    }

    @Override
    protected void init(View view) {
        super.init(view);

        if (adapter != null) {
            // Any data change reported by the adapter reloads the list from the server.
            adapter.setOnDataChangedListener(ShopOrderListFragment.this::refreshList);
            adapter.setType(1);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads each time the fragment becomes visible, so switching back to a tab shows fresh
        // orders.
        refreshList();
    }
}
