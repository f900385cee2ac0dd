package com.fenvolix.dispatch.event;

/**
 * @Description:消息设置为已读
 */
public class ReadMsgEvent {
}
