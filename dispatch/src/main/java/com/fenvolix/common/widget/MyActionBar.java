/*
 * Custom top bar view that inflates its own layout into itself and, when created, fills the title
 * and the right-hand text from XML attributes.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvolix.common.R;

/**
 * The screens' top bar: back button (tv_action_bar_left, wired by BackActivity), title
 * (tv_action_bar_title, attribute title) and right text (tv_action_bar_right_text, attribute rightText).
 */
public class MyActionBar extends RelativeLayout {

    public MyActionBar(Context context) {
        // A bar built in code passes null attributes, so both texts start empty.
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_my_action_bar, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText(a.getString(R.styleable.MyActionBar_title));
        ((TextView) findViewById(R.id.tv_action_bar_right_text)).setText(a.getString(R.styleable.MyActionBar_rightText));
        // The TypedArray is recycled right after reading, as Android requires so it can be reused.
        a.recycle();
    }
}
