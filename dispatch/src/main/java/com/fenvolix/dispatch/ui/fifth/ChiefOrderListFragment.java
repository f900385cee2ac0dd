/*
 * Supplies a paged order list to BaseListFragment, which decides when pages load. Each request
 * sends the current type, the page number and the inherited limit to getChefOrderList, and the
 * list reloads every time the fragment becomes visible.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ShopOrderAdapter;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * 订单列表
 */
public class ChiefOrderListFragment extends BaseListFragment<MyOrderBean, ShopOrderAdapter> {

    /**
     * Stays null until setType is called and is passed to the API as is.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<MyOrderBean>>> getApi(int page) {
        return ApiUtil.getApi().getChefOrderList(type, page, limit);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on every visibility change, so returning to this page shows current data.
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order;
    }
}
