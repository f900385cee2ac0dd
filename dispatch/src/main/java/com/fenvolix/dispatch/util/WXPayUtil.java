/*
 * Hands a prepared payment order to the installed WeChat app through its SDK. Every PayReq field
 * is copied from the server's PayWXResultBean, and the order number rides along in extData.
 */
package com.fenvolix.dispatch.util;

import android.app.Activity;

import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayUtil {

    public static void Pay(Activity activity, PayWXResultBean result, String orderNumber) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, result.getAppid());
        // The appid is registered before sendReq, and the same appid is used to create the api and
        // fill the request.
        api.registerApp(result.getAppid());
        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackageValue();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        req.extData = orderNumber;
        // A false result means the request never reached the app, so the user sees a toast and a
        // PayFailEvent lets the waiting screen react; true only means it was sent.
        if (!api.sendReq(req)) {
            ToastUtil.showShortToast("支付失败");
            RxBusUtil.postEvent(new PayFailEvent());
        }
    }
}
