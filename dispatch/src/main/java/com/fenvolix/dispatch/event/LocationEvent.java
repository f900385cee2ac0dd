package com.fenvolix.dispatch.event;

/**
 * @Description:定位
 */
public class LocationEvent {
}
