package com.fenvolix.dispatch.event;

/**
 * @Description:支付成功
 */
public class PaySuccessEvent {
}
