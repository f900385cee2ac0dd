/*
 * A dialog holding only a ProgressBar; setCancelable(false) stops back presses and outside taps
 * from closing it.
 */
package com.fenvolix.vegetableuser.net;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
