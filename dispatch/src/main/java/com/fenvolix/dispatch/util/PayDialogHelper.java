/*
 * Opens payment dialogs once the list of payment methods has been fetched from the server. Each
 * public method calls getPayType, which fetches the list asynchronously and delivers it to a
 * callback. An empty list stops the flow with a toast. A null list passes that check and goes into
 * the dialog. showPayDialog pays zero amounts directly and chooses the amount for installment
 * order types "5" and "5.1". showPayDialogTwo always takes the installment path and marks the
 * dialog with setTwo(true).
 */
package com.fenvolix.dispatch.util;

import android.app.Activity;
import android.content.Context;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.bean.FenQiBean;
import com.fenvolix.dispatch.bean.PayTypeBean;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.widget.PaymentDialog;
import com.fenvolix.dispatch.widget.PaymentVipDialog;

import java.util.List;

import io.reactivex.Observable;

/**
 * 支付弹窗
 */

public class PayDialogHelper {


    public interface OnGetPayTypeListener {
        void onGetType(List<PayTypeBean> types);
    }

    public interface OnGetPayDialogListener {
        void onGetType(PaymentDialog dialog);
    }

    /**
     * Builds the dialog but does not show it; the listener must be non-null and decides when to
     * show it.
     */
    public static void getPayDialog(Context context, String money, OnGetPayDialogListener listener) {

        getPayType(context, types -> {

            if (types != null && types.isEmpty()) {
                ToastUtil.showShortToast("没有可用的支付方式");
                return;
            }
            // The dialog receives money unchanged; a null money becomes the text "null" here.
            PaymentDialog dialog = new PaymentDialog(context, String.valueOf(money), types);

            listener.onGetType(dialog);

        });
    }

    /**
     * Same flow as getPayDialog, but it creates the VIP dialog, attaches the order number and
     * shows it directly.
     */
    public static void getPayVipDialog(Context context, String money, String orderNumber) {

        getPayType(context, types -> {

            if (types != null && types.isEmpty()) {
                ToastUtil.showShortToast("没有可用的支付方式");
                return;
            }
            PaymentVipDialog dialog = new PaymentVipDialog(context, String.valueOf(money), types);
            dialog.setOrderNumber(orderNumber);
            dialog.show();

        });
    }

    public static void showPayDialog(Context context, String money, String orderNumber, String orderType) {

        // money must be a parseable number, or parseFloat throws. For example, "0" and "0.00" both
        // take the zero-payment branch, which skips the payment-type request.
        if (Float.parseFloat(money) == 0) {
            LogUtil.d("showPayDialog:" + money);
            ApiUtil.getApi().payMoneyZero(orderNumber
            ).compose(RxUtil.io_main_nolife()).subscribe(new BaseObserver(context) {
                @Override
                public void receiveResult(Object o) {
                    ToastUtil.showShortToast("支付成功");
                    ((Activity) context).finish();
                    RxBusUtil.postEvent(new UpdateShopCarEvent());
                }
            });
            return;
        }
        getPayType(context, payTypeList -> {
            if (payTypeList != null && payTypeList.isEmpty()) {
                ToastUtil.showShortToast("没有可用的支付方式");
                return;
            }
            // Any order type other than "5" or "5.1" shows the given money with no installment
            // request.
            if (!"5".equals(orderType) && !"5.1".equals(orderType)) {
                PaymentDialog paymentDialog = new PaymentDialog(context, money, payTypeList);
                paymentDialog.setOrderNumber(orderNumber);
                paymentDialog.setOrderType(orderType);
                paymentDialog.show();
            } else {
                //获取分期费用信息

                ApiUtil.getApi().getOrderInstallment(orderNumber).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<FenQiBean>(context, false) {
                    @Override
                    public void receiveResult(FenQiBean fenQiBean) {
                        // Type "5.1" still fetches installment info but shows the passed money and
                        // switches the order type to "5". Type "5" shows the server's installment
                        // amount instead.
                        if ("5.1".equals(orderType)) {
                            PaymentDialog paymentDialog = new PaymentDialog(context, money, payTypeList);
                            paymentDialog.setOrderNumber(orderNumber);
                            paymentDialog.setOrderType("5");
                            paymentDialog.show();
                        } else {
                            PaymentDialog paymentDialog = new PaymentDialog(context, fenQiBean.getInstallment(), payTypeList);
                            paymentDialog.setOrderNumber(orderNumber);
                            paymentDialog.setOrderType(orderType);
                            paymentDialog.show();
                        }
                    }
                });


            }
        });
    }

    public static void showPayDialogTwo(Context context, String money, String orderNumber, String orderType) {


        getPayType(context, payTypeList -> {
            if (payTypeList != null && payTypeList.isEmpty()) {
                ToastUtil.showShortToast("没有可用的支付方式");
                return;
            }
            // Unlike showPayDialog, there is no zero-amount check and no plain branch here, so
            // every call fetches installment info. Every dialog it shows is marked with
            // setTwo(true).
            ApiUtil.getApi().getOrderInstallment(orderNumber).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<FenQiBean>(context, false) {
                @Override
                public void receiveResult(FenQiBean fenQiBean) {
                    if ("5.1".equals(orderType)) {

                        PaymentDialog paymentDialog = new PaymentDialog(context, money, payTypeList);
                        paymentDialog.setOrderNumber(orderNumber);
                        paymentDialog.setOrderType("5");
                        paymentDialog.setTwo(true);
                        paymentDialog.show();
                    } else {
                        PaymentDialog paymentDialog = new PaymentDialog(context, fenQiBean.getInstallment(), payTypeList);
                        paymentDialog.setOrderNumber(orderNumber);
                        paymentDialog.setOrderType(orderType);
                        paymentDialog.setTwo(true);
                        paymentDialog.show();
                    }
                }
            });


        });
    }


    /**
     * Fetches payment types from the server on an io-to-main thread transform and passes the list
     * to the listener. A null listener means the result is dropped.
     */
    private static void getPayType(Context context, OnGetPayTypeListener listener) {
        Observable<HttpResult<List<PayTypeBean>>> observable = ApiUtil.getApi().getPayType();
        observable.compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<List<PayTypeBean>>(context) {
            @Override
            public void receiveResult(List<PayTypeBean> typeList) {
                if (listener != null) {
                    listener.onGetType(typeList);
                }
            }
        });
    }


}
