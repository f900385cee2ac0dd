/*
 * Debug logging through android.util.Log, with a fixed app tag unless a tag is given.
 */
package com.fenvolix.vegetableuser.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "vegetableuser";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
