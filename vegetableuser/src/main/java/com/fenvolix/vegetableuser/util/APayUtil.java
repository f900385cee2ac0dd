package com.fenvolix.vegetableuser.util;

import android.app.Activity;

/**
 * Alipay payment of an order string from the server. No Alipay SDK is in this build, so every
 * payment answers unpaid: the listener's failed() runs.
 */
public class APayUtil {

    public static void payMoney(String info, Activity activity, PayResultListener listener) {
        ToastUtil.showShortToastDefault("支付宝支付不可用，订单未支付");
        listener.failed();
    }

    public interface PayResultListener {
        void success();

        void failed();
    }
}
