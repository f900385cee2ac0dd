package com.fenvolix.dispatch.event;

/**
 * @Description:拉新
 */
public class PullManageEvent {
}
