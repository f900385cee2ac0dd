/*
 * Shows a toast whose whole view is inflated from a given layout and centred on screen.
 * showCustomView keeps the most recent toast in a static field.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class CustomToast extends Toast {

    private static CustomToast toast;
    private final LayoutInflater inflater;

    public CustomToast(Context context, int layoutRes) {
        super(context);
        inflater = LayoutInflater.from(context);
        init(layoutRes);
    }

    private void init(int layoutRes) {
        View view = inflater.inflate(layoutRes, null);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
    }

    public static void showCustomView(Context context, int res) {
        // Cancelling the previous toast first makes a quick repeat call replace it instead of
        // queueing behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = new CustomToast(context, res);
        toast.show();
    }
}
