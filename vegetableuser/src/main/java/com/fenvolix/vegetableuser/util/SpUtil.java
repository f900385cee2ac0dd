/*
 * Keeps string settings in one private SharedPreferences file, opened through the application
 * instance on every call.
 */
package com.fenvolix.vegetableuser.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvolix.vegetableuser.App;

public class SpUtil {

    private static SharedPreferences sp() {
        return App.getAppInstance().getSharedPreferences("vegetableuser", Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return getValue("userid");
    }

    public static String getValue(String key) {
        // A key never written, or wiped by clearSP, reads as an empty string.
        return sp().getString(key, "");
    }

    public static void putValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void clearSP() {
        sp().edit().clear().apply();
    }
}
