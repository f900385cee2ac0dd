package com.fenvolix.dispatch.event;

/**
 * @Description:更新我的购物车消息事件
 */
public class UpdateShopCarEvent {
}
