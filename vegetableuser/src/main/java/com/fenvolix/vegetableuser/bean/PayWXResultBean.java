package com.fenvolix.vegetableuser.bean;

/**
 * A WeChat pay order; only handed on to WXPayUtil.
 */
public class PayWXResultBean {

}
