/*
 * Shows a paged list of discounted supplier products with one item layout. BaseListActivity drives
 * loading by calling getApi with each page number.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SupplierIndexProductAdapter;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class LowPriceActivity extends BaseListActivity<SupplierIndexProductBean, SupplierIndexProductAdapter> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_low_price_list;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getApi(int page) {
        // The page size comes from the inherited limit field, and the page number comes from the
        // base list.
        return ApiUtil.getApi().getSupplierProductCheap(page, limit);
    }

    @Override
    protected String getActionTitle() {
        return "低价抢购";
    }

    /**
     * The screen needs no extras, so a bare intent is enough.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, LowPriceActivity.class));
    }
}
