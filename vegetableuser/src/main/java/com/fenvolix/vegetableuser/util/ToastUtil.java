/*
 * Shows a short toast on the application context, so no activity is needed.
 */
package com.fenvolix.vegetableuser.util;

import android.widget.Toast;

import com.fenvolix.vegetableuser.App;

public class ToastUtil {

    public static void showShortToastDefault(String msg) {
        Toast.makeText(App.getAppInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
