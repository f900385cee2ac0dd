/*
 * Stores string settings in the app's private "config" preferences file. Absent keys read as an
 * empty string, and clearSP wipes every key, the user id included.
 */
package com.fenvolix.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvolix.common.base.BaseApplication;

public class SpUtil {

    private static SharedPreferences sp() {
        return BaseApplication.getAppInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        return sp().getString(key, "");
    }

    public static void putValue(String key, String value) {
        // apply writes to disk in the background and returns at once.
        sp().edit().putString(key, value).apply();
    }

    public static String getUserId() {
        return getValue("userId");
    }

    public static void clearSP() {
        sp().edit().clear().apply();
    }
}
