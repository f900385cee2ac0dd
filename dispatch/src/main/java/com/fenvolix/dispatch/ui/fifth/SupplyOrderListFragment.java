/*
 * Lists a supplier's orders for one tab: the list base class calls getApi for each page it needs,
 * and onVisible, which BaseFragment calls each time the tab is shown, reloads the list.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SupplyOrderAdapter;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * The supplier's orders of one tab (type = orderStatue sent to the server), reloaded each time the
 * tab is shown.
 */
public class SupplyOrderListFragment extends BaseListFragment<SupplyOrderBean, SupplyOrderAdapter> {

    /**
     * Stays null until setType is called, and getApi passes it as it is, so set it before the tab
     * is first shown.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> getApi(int page) {
        // limit is the page size inherited from the list base class, and page is the number that
        // class passes in.
        return ApiUtil.getApi().supplierList(type, page, limit);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order_supply;
    }
}
