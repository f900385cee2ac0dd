/*
 * Shows a bottom sheet that lists payment types, keeps one of them checked, and on confirm asks
 * the server for payment data for the set order. It then hands that data to the matching payment
 * helper. init builds one checkbox row per PayTypeBean and checks the first row. PayTypeListener
 * moves the selectCheckBox reference between rows, and onClick reads that reference's tag to
 * choose the branch. Callers must set the order number, and the order type when isTwo is false,
 * before confirm, because the requests read those fields at click time. The request keeps running
 * after the dialog closes, and its callbacks cast context to Activity.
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
import com.fenvolix.dispatch.bean.PayTypeBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayWXResultBean;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.WXPayUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Used to inflate rows and build observers, and cast to Activity to start Alipay or WeChat
     * payment, so it must be an Activity when either of those is chosen.
     */
    private Context context;
    private String orderType;
    private String orderNumber;
    private String money;
    /**
     * Starts empty, so the two-argument constructor builds no rows; the three-argument constructor
     * replaces it with the caller's list as given.
     */
    private List<PayTypeBean> payTypeBeans = new ArrayList<>();

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public PaymentDialog(@NonNull Context context, String money) {
        super(context);
        this.context = context;
        this.money = money;
        init();
    }

    public PaymentDialog(@NonNull Context context, String money, List<PayTypeBean> payTypeBeans) {
        super(context);
        this.context = context;
        this.money = money;
        this.payTypeBeans = payTypeBeans;
        init();
    }

    /**
     * The row checkbox currently chosen; its tag holds the PayTypeBean read on confirm. init sets
     * it to the first row, so it stays null when the list is empty.
     */
    private CheckBox selectCheckBox;

    private void init() {
        setContentView(R.layout.dialog_payment);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        TextView tvMoney = findViewById(R.id.tv_money);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout rg = findViewById(R.id.rg);
        PayTypeListener payTypeListener = new PayTypeListener();
        // Rows are added in list order, so the first PayTypeBean is the default choice.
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

            // getSetContent is loaded as an image URL for the row icon.
            GlideUtil.showWithUrl(payTypeBean.getSetContent(), iv);
            tvName.setText(payTypeBean.getName());
            // The bean travels on the checkbox tag, so both click handlers can recover it without
            // an index lookup.
            cb.setTag(payTypeBean);
            cb.setOnClickListener(payTypeListener);
            rg.addView(rb);
        }
        MoneyUtil.setRmbWord(tvMoney, money);

    }

    /**
     * When true, confirm calls the ...Two endpoints, which take only the order number; when false,
     * the order type is sent too.
     */
    private boolean isTwo;

    public void setTwo(boolean two) {
        isTwo = two;
    }


    /**
     * Optional. If it is null when an Alipay result arrives, a default that posts bus events is
     * created and stored here, so later confirms reuse it.
     */
    private APayUtil.PayResultListener payResultListener;

    public void setPayResultListener(APayUtil.PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    @Override
    public void onClick(View view) {
        // Any click other than confirm, such as the close icon, only reaches dismiss.
        if (view.getId() == R.id.tv_confirm) {
            String id = ((PayTypeBean) selectCheckBox.getTag()).getId();
            // Id "5" goes to Alipay, "6" to WeChat and "7" to UnionPay; any other id sends no
            // request and the dialog just closes.
            if ("5".equals(id)) {
                (isTwo ?
                        ApiUtil.getApi().launchAliPayTwo(orderNumber) :
                        ApiUtil.getApi().launchAliPay(orderNumber, orderType))
                        .compose(RxUtil.io_mainWithoutLife())
                        .subscribe(new BaseObserver<String>(context) {
                            @Override
                            public void receiveResult(String result) {
                                // Default outcome handling: success posts PaySuccessEvent; failure
                                // posts PayFailEvent and then UpdateShopCarEvent.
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
                                // The server result string is passed unchanged to APayUtil, along
                                // with the activity and the listener.
                                APayUtil.payMoney(result, ((Activity) context), payResultListener);
                            }
                        });
            } else if ("6".equals(id)) {
                (isTwo ?
                        ApiUtil.getApi().launchWeixinPayTwo(orderNumber) :
                        ApiUtil.getApi().launchWeixinPay(orderNumber, orderType))
                        .compose(RxUtil.io_mainWithoutLife())
                        .subscribe(new BaseObserver<PayWXResultBean>(context) {
                            @Override
                            public void receiveResult(PayWXResultBean result) {
                                // The order number goes to WXPayUtil along with the WeChat
                                // parameters from the server.
                                WXPayUtil.Pay((Activity) context, result, orderNumber);
                            }
                        });
            } else if ("7".equals(id)) {
                (isTwo ?
                        ApiUtil.getApi().unionFeastPayTwo(orderNumber) :
                        ApiUtil.getApi().createPay(orderNumber, orderType))
                        .compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String result) {
                        // The server result is given unchanged to the UnionPay SDK as its order
                        // info.
                        UPPayAssistEx.startPay(context, null, null, result, "00");
                    }
                });
            }
        }
        // Closes right after subscribing, so the request and its callback finish after the dialog
        // is gone; they use context, not the dialog's views.
        dismiss();
    }

    private class PayTypeListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // A click toggles the CheckBox before this listener runs, so clicking the chosen row
            // again first unchecks it, and the setChecked(true) below restores it.
            PayTypeBean payTypeBean = (PayTypeBean) view.getTag();
            // Only a different row unchecks the old one. The comparison is by id, so two beans
            // with the same id act as one choice.
            if (!((PayTypeBean) selectCheckBox.getTag()).getId().equals(payTypeBean.getId())) {
                selectCheckBox.setChecked(false);
            }
            selectCheckBox = ((CheckBox) view);
            selectCheckBox.setChecked(true);
        }
    }

}
