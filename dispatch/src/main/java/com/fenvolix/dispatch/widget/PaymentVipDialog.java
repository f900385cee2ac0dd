/*
 * Bottom sheet for paying a VIP order. It lists payment types as checkbox rows with the first one
 * preselected, and shows the amount and an agreement link. On confirm it requests VIP payment data
 * for the set order number and hands it to the Alipay, WeChat or UnionPay helper. PayTypeListener
 * keeps selectCheckBox pointing at the chosen row, and onClick reads its tag to pick the endpoint.
 * The order number must be set before confirm. Unlike a close click, the agreement link leaves the
 * dialog open.
 */
package com.fenvolix.dispatch.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.unionpay.UPPayAssistEx;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.bean.PayTypeBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayWXResultBean;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.WXPayUtil;

import java.util.List;

public class PaymentVipDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Inflates rows, builds observers and opens the agreement page; it is cast to Activity to
     * start Alipay or WeChat payment.
     */
    private Context context;
    private String orderNumber;
    private String money;
    /**
     * Taken as given and read in init, which calls size on it, so it must be non-null.
     */
    private List<PayTypeBean> payTypeBeans;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }


    public PaymentVipDialog(@NonNull Context context, String money, List<PayTypeBean> payTypeBeans) {
        super(context);
        this.context = context;
        this.money = money;
        this.payTypeBeans = payTypeBeans;
        init();
    }

    /**
     * The chosen row. It is the first row after init and null if the list is empty; its tag is
     * read on confirm.
     */
    private CheckBox selectCheckBox;

    private void init() {
        setContentView(R.layout.dialog_payment_vip);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        TextView tvMoney = findViewById(R.id.tv_money);
        // The amount is set once here; money is not read again later.
        MoneyUtil.setRmbWord(tvMoney, money);

        // tv_xy shares onClick with close and confirm, and onClick tells them apart by view id.
        findViewById(R.id.tv_xy).setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout rg = findViewById(R.id.rg);
        PayTypeListener payTypeListener = new PayTypeListener();
        // One row per bean, added in list order; the bean rides on the checkbox tag for both click
        // handlers.
        for (int i = 0; i < payTypeBeans.size(); i++) {
            PayTypeBean payTypeBean = payTypeBeans.get(i);
            View rb = inflater.inflate(R.layout.item_pay_type, rg, false);
            ImageView iv = rb.findViewById(R.id.iv);
            TextView tvName = rb.findViewById(R.id.tv_name);
            CheckBox cb = rb.findViewById(R.id.cb);
            if (i == 0) {
                selectCheckBox = cb;
                selectCheckBox.setChecked(true);
            }

            GlideUtil.showWithUrl(payTypeBean.getSetContent(), iv);
            tvName.setText(payTypeBean.getName());
            cb.setTag(payTypeBean);
            cb.setOnClickListener(payTypeListener);
            rg.addView(rb);
        }

    }


    /**
     * If still null when an Alipay result arrives, a default that posts bus events is created and
     * kept for later confirms.
     */
    private APayUtil.PayResultListener payResultListener;

    public void setPayResultListener(APayUtil.PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String id = ((PayTypeBean) selectCheckBox.getTag()).getId();
            // Id "5" calls the Alipay VIP endpoint, "6" calls WeChat and "7" calls UnionPay; other
            // ids send nothing and only dismiss.
            if ("5".equals(id)) {
                ApiUtil.getApi().aliVipUserPay(orderNumber)
                        .compose(RxUtil.io_mainWithoutLife())
                        .subscribe(new BaseObserver<String>(context) {
                            @Override
                            public void receiveResult(String result) {
                                // Default handling: success posts PaySuccessEvent; failure posts
                                // PayFailEvent and then UpdateShopCarEvent.
                                if (payResultListener == null) {
                                    payResultListener = new APayUtil.PayResultListener() {
                                        @Override
                                        public void success() {
                                            RxBusUtil.postEvent(new PaySuccessEvent());
                                        }

                                        @Override
                                        public void failed() {
                                            RxBusUtil.postEvent(new PayFailEvent());
                                            RxBusUtil.postEvent(new UpdateShopCarEvent());
                                        }
                                    };
                                }
                                APayUtil.payMoney(result, ((Activity) context), payResultListener);

                            }
                        });
            } else if ("6".equals(id)) {
                ApiUtil.getApi().weixinVipUserPay(orderNumber)
                        .compose(RxUtil.io_mainWithoutLife())
                        .subscribe(new BaseObserver<PayWXResultBean>(context) {
                            @Override
                            public void receiveResult(PayWXResultBean result) {
                                // orderNumber is read when the result arrives, which is after the
                                // dialog has closed.
                                WXPayUtil.Pay((Activity) context, result, orderNumber);
                            }
                        });
            } else if ("7".equals(id)) {
                ApiUtil.getApi().unionUserVipPay(orderNumber)
                        .compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String result) {
                        // The result string is handed to the UnionPay SDK unchanged.
                        UPPayAssistEx.startPay(context, null, null, result, "00");
                    }
                });
            }
            // Closes right after the request is subscribed; the callbacks run later against
            // context, not the dialog.
            dismiss();
        } else if (view.getId() == R.id.tv_xy) {
            // Opens the agreement web page titled "VIP使用协议" without dismissing the dialog.
            CommonWebActivity.startMe(context, "VIP使用协议", WebUrl.PAYVIPUSERYINSIXIYI);
        } else {
            // Remaining clicks, such as the close icon, only dismiss.
            dismiss();
        }
    }

    private class PayTypeListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            PayTypeBean payTypeBean = (PayTypeBean) view.getTag();
            // A click toggles the CheckBox first, so when the chosen row is clicked again it is
            // unchecked and then rechecked below; clicking a different row unchecks the old one.
            if (!((PayTypeBean) selectCheckBox.getTag()).getId().equals(payTypeBean.getId())) {
                selectCheckBox.setChecked(false);
            }
            selectCheckBox = ((CheckBox) view);
            selectCheckBox.setChecked(true);
        }
    }

}
