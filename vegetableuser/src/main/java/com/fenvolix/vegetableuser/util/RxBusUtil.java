package com.fenvolix.vegetableuser.util;

import com.hwangjr.rxbus.RxBus;

/**
 * Events between screens: a registered object gets each posted event in its @Subscribe method
 * for the event's type.
 */
public class RxBusUtil {

    public static void register(Object object) {
        RxBus.get().register(object);
    }

    public static void unRegister(Object object) {
        RxBus.get().unregister(object);
    }

    public static void postEvent(Object event) {
        RxBus.get().post(event);
    }
}
