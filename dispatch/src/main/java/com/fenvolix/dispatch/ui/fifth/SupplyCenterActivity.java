/*
 * Shows a supplier's dashboard: a header with the shop's details and four order totals, above a
 * paged list of supply orders. init first lets the base list activity set itself up, then fetches
 * the summary once through goSupplier. That request runs off the main thread, delivers its result
 * on it, and is tied to lifeSubject. The list pages arrive separately through getApi, which the
 * base class calls with a page number and its own limit. Two buttons open the tabbed order list
 * and the wallet.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SupplyOrderAdapter;
import com.fenvolix.dispatch.bean.SupplyCenterBean;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.bean.SupplyShopInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class SupplyCenterActivity extends BaseListActivity<SupplyOrderBean, SupplyOrderAdapter> {

  /**
   * Starts the screen with no extras, since it reads none.
   */
  public static void startMe(Context context) {
    context.startActivity(new Intent(context, SupplyCenterActivity.class));
  }

  @BindView(R.id.iv_face) RatioImageView ivFace;
  @BindView(R.id.tv_shop_name) TextView tvShopName;
  @BindView(R.id.tv_guige) TextView tvMarket;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.tv_money) TextView tvMoney;
  @BindView(R.id.tv_1) TextView tv1;
  @BindView(R.id.tv_2) TextView tv2;
  @BindView(R.id.tv_3) TextView tv3;
  @BindView(R.id.tv_4) TextView tv4;

  @Override protected void init() {
    super.init();
    ApiUtil.getApi()
        .goSupplier()
        .compose(RxUtil.io_main(lifeSubject))
        .subscribe(new BaseObserver<SupplyCenterBean>(context) {
          @Override public void receiveResult(SupplyCenterBean supplyCenterBean) {
            SupplyShopInfoBean bean = supplyCenterBean.getSupplierDetils();
            // Shop details may be absent. The header then keeps its layout defaults, while the
            // four totals below are still filled.
            if (bean != null) {
              GlideUtil.showWithUrl(bean.getSupplierThumbnail(), ivFace);
              tvShopName.setText(bean.getSupplierName());
              tvMarket.setText("所属市场:" + bean.getBazaarName());
              tvAddress.setText(bean.getSupplierAddress());
            }
            tv1.setText(supplyCenterBean.getTodayOrderCount());
            tv2.setText(supplyCenterBean.getTodaySumOrderPrice());
            tv3.setText(supplyCenterBean.getSumOrderPrice());
            tv4.setText(supplyCenterBean.getOrderCount());
          }

          // When the summary request fails, the base observer handles the error first, and then
          // the screen closes rather than staying open with an unfilled header.
          @Override public void onError(ExceptionHandle.ResponeThrowable throwable) {
            super.onError(throwable);
            SupplyCenterActivity.this.finish();
          }
        });
  }

  @Override protected int getItemLayout() {
    return R.layout.item_order_supply;
  }

  @OnClick(R.id.tv_more) public void moreOrder() {
    SupplyOrderActivity.startMe(context);
  }

  @Override protected Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> getApi(int page) {
    // The type argument is the fixed string "0". Only the page varies between calls.
    return ApiUtil.getApi().supplierList("0", page, limit);
  }

  @OnClick(R.id.tv_tx) public void tx() {
    MyWalletActivity.startMe(context, "5");
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_supply_center;
  }
}
