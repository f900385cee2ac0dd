/*
 * Wraps the single shared RxBus instance. Objects registered here receive the events that
 * postEvent publishes until they are unregistered.
 */
package com.fenvolix.dispatch.util;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

public class RxBusUtil {
    private static Bus bus = RxBus.get();

    public static void register(Object object) {
        bus.register(object);
    }

    public static void unRegister(Object object) {
        bus.unregister(object);
    }

    public static void postEvent(Object object) {
        bus.post(object);
    }

}
