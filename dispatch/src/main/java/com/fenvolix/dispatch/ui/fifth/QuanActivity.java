/*
 * Shows the user's discount coupons in a list titled "我的优惠券". Instead of returning an Observable
 * to the base class, getApi subscribes the coupon request directly to the inherited observer and
 * returns null. The request takes an empty user id argument, and the page number is not passed on.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.QuanAdapter;
import com.fenvolix.dispatch.bean.QuanBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class QuanActivity extends BaseListActivity<QuanBean, QuanAdapter> {


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, QuanActivity.class));
    }
    @Override
    protected Observable<HttpResult<BaseMapToListBean<QuanBean>>> getApi(int page) {
        ApiUtil.getApi().getDiscountCouponByUserId("").compose(RxUtil.io_main(lifeSubject)).subscribe(observer);
        return null;
    }

    @Override
    protected String getActionTitle() {
        return "我的优惠券";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_con_quan;
    }
}
