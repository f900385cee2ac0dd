/*
 * Shows a paged list of SupplyOrderBean items from supplierManagerOrderList in the
 * item_order_nong_hu layout, under the title "农户订单". startMe opens it with no extras.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.NongHuOrderAdapter;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class NongHuOrderActivity extends BaseListActivity<SupplyOrderBean, NongHuOrderAdapter> {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context,NongHuOrderActivity.class));
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> getApi(int page) {
        // Only the page number and the inherited limit are sent; the request carries no other
        // filter.
        return ApiUtil.getApi().supplierManagerOrderList(page,limit);
    }

    @Override
    protected String getActionTitle() {
        return "农户订单";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order_nong_hu;
    }
}
