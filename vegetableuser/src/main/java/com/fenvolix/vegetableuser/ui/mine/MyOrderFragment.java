/*
 * One page of the order list, filtered by the state MyOrderActivity sets, which also handles the
 * per-order actions OrderAdapter reports through OnViewClickListener. Delete, confirm-receipt and
 * cancel each call the API and pass the reply to showResult, which shows the server message and
 * refreshes the list on success. Paying takes two steps. goPayment saves the order number and
 * opens ConfirmPaymentPopupWindow. The popup's choice comes back through onCheckedChanged, which
 * starts an Alipay or WeChat Pay request for the saved number.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.OrderAdapter;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.base.BaseListFragment;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.OrderBean;
import com.fenvolix.vegetableuser.bean.PayByBean;
import com.fenvolix.vegetableuser.bean.PayWXResultBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.three.ConfirmPaymentPopupWindow;
import com.fenvolix.vegetableuser.util.APayUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.util.WXPayUtil;

import io.reactivex.Observable;

import java.util.List;

public class MyOrderFragment extends BaseListFragment<OrderBean, OrderAdapter> implements OrderAdapter.OnViewClickListener
        , ConfirmPaymentPopupWindow.OnClickListener {

    String state;
    /**
     * Set by goPayment and read later by onCheckedChanged; only the most recent order opened for
     * payment is kept, so a second goPayment replaces the first number.
     */
    String order_number;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    protected int getViewId() {
        return R.layout.include_srl_rv;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order;
    }

    @Override
    protected void init(View view) {
        // adapter is used only after super.init has run the base list setup; this fragment then
        // registers itself to receive the adapter's per-order clicks.
        super.init(view);
        adapter.setOnViewClickListener(this);
    }

    @Override
    protected Observable<HttpResult<List<OrderBean>>> getApi(int page) {
        String userId = SpUtil.getUserId();
        return ApiUtil.getApi().findMyOrder(userId, state, page);
    }

    @Override
    public void delete(String id) {
        // The reply is passed to showResult as the raw HttpResult, so both success and failure
        // produce a toast.
        ApiUtil.getApi().deleteOrder2(id)
                .compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        showResult(result);
                    }
                });
    }

    @Override
    public void confirmGoods(String id) {
        ApiUtil.getApi().confirmationReceipt(id).compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        showResult(result);
                    }
                });
    }

    @Override
    public void goPayment(String order_number, String payPrice) {
        ConfirmPaymentPopupWindow window = new ConfirmPaymentPopupWindow(context, payPrice);
        // The number is stored because the popup's callback carries only the chosen option;
        // onCheckedChanged reads this field.
        this.order_number = order_number;
        window.showPopupWindow();
        window.setOnClickListener(this);
    }

    @Override
    public void cancel(String id) {
        ApiUtil.getApi().cancelOrder(id).compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        showResult(result);
                    }
                });
    }

    private void showResult(HttpResult result){
        // The server message is shown whatever the outcome, but refreshList runs only when isOk is
        // true, so a failed action leaves the list as it was.
        ToastUtil.showShortToastDefault(result.getMsg());
        if (result.isOk()){
            refreshList();
        }
    }

    @Override
    public void onCheckedChanged(int i) {
        // i == 0 takes the Alipay path; any other value takes the WeChat Pay path. Both send the
        // same "2" with the saved order_number.
        if (i == 0) {
            ApiUtil.getApi().payByAli("2",order_number)
                    .compose(RxUtil.<LinkedTreeMap>io_main(lifeSubject))
                    .subscribe(new BaseObserver<LinkedTreeMap>(context) {
                        @Override
                        public void receiveResult(LinkedTreeMap linkedTreeMap) {
                            // The reply arrives as a generic LinkedTreeMap; writing it back to
                            // JSON and parsing that into PayByBean gives typed getters.
                            // enableComplexMapKeySerialization only matters for maps with
                            // non-string keys.
                            Gson build = new GsonBuilder().enableComplexMapKeySerialization().create();
                            String json = build.toJson(linkedTreeMap);
                            PayByBean bean = build.fromJson(json,PayByBean.class);
                            // context is cast to Activity, so the fragment must be attached to an
                            // Activity here. On success, WebUrl.ORDERDETAIL is filled with the
                            // bean's order number and opened in OrderDetailWebViewActivity.
                            APayUtil.payMoney(bean.getInfo(), (Activity) context, new APayUtil.PayResultListener() {
                                @Override
                                public void success() {
                                    String format = String.format(WebUrl.ORDERDETAIL, bean.getOrderNumber());
                                    OrderDetailWebViewActivity.startMe(context, format);
                                }

                                @Override
                                public void failed() {

                                }
                            });
                        }
                    });
        } else {
            ApiUtil.getApi().payByWeixin("2",order_number)
                    .compose(RxUtil.<LinkedTreeMap>io_main(lifeSubject))
                    .subscribe(new BaseObserver<LinkedTreeMap>(context) {
                        @Override
                        public void receiveResult(LinkedTreeMap linkedTreeMap) {
                            Gson build = new GsonBuilder().enableComplexMapKeySerialization().create();
                            String json = build.toJson(linkedTreeMap);
                            // The same map-to-JSON round trip yields a PayWXResultBean, which
                            // WXPayUtil.Pay receives together with the host Activity.
                            PayWXResultBean bean = build.fromJson(json,PayWXResultBean.class);
                            WXPayUtil.Pay((Activity) context,bean);
                        }
                    });
        }
    }
}
