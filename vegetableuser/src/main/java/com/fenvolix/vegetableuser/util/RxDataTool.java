package com.fenvolix.vegetableuser.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class RxDataTool {

    /**
     * Null, an empty text, collection, map or array.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null
                || obj instanceof CharSequence && ((CharSequence) obj).length() == 0
                || obj instanceof Collection && ((Collection<?>) obj).isEmpty()
                || obj instanceof Map && ((Map<?, ?>) obj).isEmpty()
                || obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1[3-9].
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
