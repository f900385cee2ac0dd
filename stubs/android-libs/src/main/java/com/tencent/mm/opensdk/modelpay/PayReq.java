package com.tencent.mm.opensdk.modelpay;

/** Stand-in for the WeChat open SDK's pay request (not served here): the fields of an order to pay. */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;
}
