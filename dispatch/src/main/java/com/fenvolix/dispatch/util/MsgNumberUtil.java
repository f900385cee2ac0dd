/*
 * Shows a count text, or hides the badge when the count is "0".
 */
package com.fenvolix.dispatch.util;

import android.view.View;
import android.widget.TextView;

public class MsgNumberUtil {

    public static void setCount(TextView view, String count) {
        if ("0".equals(count)) {
            // Only the exact string "0" hides the view, and INVISIBLE keeps its space; null or
            // "00" are still shown.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count);
        }
    }

}
