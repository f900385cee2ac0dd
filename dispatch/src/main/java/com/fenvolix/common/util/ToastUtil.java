/*
 * Shows short or long toasts using the application context, so callers need no activity or view.
 */
package com.fenvolix.common.util;

import android.widget.Toast;

import com.fenvolix.common.base.BaseApplication;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getAppInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.getAppInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
