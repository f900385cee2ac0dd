/*
 * A row holding a title text that takes the spare width, then a frame for right-hand views.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for EaseUI's title bar: the title, and a right-hand area. */
public class EaseTitleBar extends LinearLayout {
    private final TextView title;
    private final FrameLayout rightLayout;

    public EaseTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightLayout = new FrameLayout(context);
        addView(rightLayout);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public FrameLayout getRightLayout() {
        return rightLayout;
    }
}
