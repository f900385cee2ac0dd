package com.fenvolix.dispatch.event;

/**
 * @Description:支付失败
 */
public class PayFailEvent {
}
