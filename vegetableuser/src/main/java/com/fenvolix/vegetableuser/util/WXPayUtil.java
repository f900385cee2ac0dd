package com.fenvolix.vegetableuser.util;

import android.app.Activity;

import com.fenvolix.vegetableuser.bean.PayWXResultBean;

/**
 * WeChat payment of a server order. No WeChat SDK is in this build, so every payment answers
 * unpaid.
 */
public class WXPayUtil {

    public static void Pay(Activity activity, PayWXResultBean bean) {
        ToastUtil.showShortToastDefault("微信支付不可用，订单未支付");
    }
}
