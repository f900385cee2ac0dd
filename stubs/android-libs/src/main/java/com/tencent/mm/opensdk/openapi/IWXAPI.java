package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/** Stand-in for the WeChat open SDK's API (not served here): see WXAPIFactory. */
public interface IWXAPI {

    boolean registerApp(String appId);

    /** False when the request could not be handed to WeChat. */
    boolean sendReq(PayReq req);
}
