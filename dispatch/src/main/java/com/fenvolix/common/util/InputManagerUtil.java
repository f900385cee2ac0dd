/*
 * Wraps the system InputMethodManager to hide or toggle the soft keyboard. Each getInstances call
 * builds a new wrapper around the context's service.
 */
package com.fenvolix.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public class InputManagerUtil {

    private final InputMethodManager manager;

    private InputManagerUtil(Context context) {
        manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static InputManagerUtil getInstances(Context context) {
        return new InputManagerUtil(context);
    }

    public void hideSoftInput(View view) {
        // Any view in the window works, since only its window token is used.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for the focused field. */
    public void totleShowSoftInput() {
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
