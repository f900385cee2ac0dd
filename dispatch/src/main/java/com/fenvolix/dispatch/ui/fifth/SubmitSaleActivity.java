/*
 * Lists the merchant's sale products page by page through the base list activity, passing the page
 * number and page size to the API. While the activity is alive it is registered on the RxBus, and
 * a successful "addSale" change event reloads the list. The right icon opens AddSaleActivity to
 * create a new sale.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SaleAdapter;
import com.fenvolix.dispatch.bean.SaleBean;
import com.fenvolix.dispatch.event.DataChangeEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

public class SubmitSaleActivity extends BaseListActivity<SaleBean, SaleAdapter> {

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SubmitSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Bus registration is tied to the base class asking for the layout id; onDestroy's
        // unregister is the matching step.
        RxBusUtil.register(this);
        return R.layout.activity_submit_sale;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching refreshList before the
        // base teardown runs.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void OnDataChanged(DataChangeEvent dataChangeEvent) {
        // The tag must not be null, since equals is called on it; events with another tag or a
        // failure flag are ignored.
        if (dataChangeEvent.getTag().equals("addSale") && dataChangeEvent.isSuccess()) {
            refreshList();
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_sale;
    }

    @OnClick(R.id.iv_right)
    public void addOne() {
        AddSaleActivity.startMe(context);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SaleBean>>> getApi(int page) {
        // The page size comes from the base class's limit field.
        return ApiUtil.getApi().getSekillProductList(page, limit);
    }


}
