package com.fenvolix.dispatch.event;

/**
 * @Description:消息页面刷新
 */
public class NewMsgEvent {
}
