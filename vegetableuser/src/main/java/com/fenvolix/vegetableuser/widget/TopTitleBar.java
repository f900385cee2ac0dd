/*
 * Inflates a fixed layout into this LinearLayout and keeps its five child views. The constructor
 * applies the ttb_* attributes once, and afterwards the setters change the same views. Click
 * handling is left to the caller: back does nothing until setLeftFinish is called.
 */
package com.fenvolix.vegetableuser.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;

/**
 * Title bar: back button, left text, title, right text and right icon, set by the attributes
 * ttb_* or the setters. The right text and icon show once they are set.
 */
public class TopTitleBar extends LinearLayout {
    private final TextView tvBack;
    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this view, so the lookups below search its new children.
        inflate(context, R.layout.widget_top_title_bar, this);
        tvBack = findViewById(R.id.ttb_back);
        tvLeft = findViewById(R.id.ttb_left_text);
        tvTitle = findViewById(R.id.ttb_title);
        tvRight = findViewById(R.id.ttb_right_text);
        ivRight = findViewById(R.id.ttb_right_icon);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopTitleBar);
        tvTitle.setText(a.getString(R.styleable.TopTitleBar_ttb_title));
        tvLeft.setText(a.getString(R.styleable.TopTitleBar_ttb_left_text));
        // hasValue keeps an absent attribute from calling the setters, which would make an empty
        // right text or icon visible.
        if (a.hasValue(R.styleable.TopTitleBar_ttb_right_text)) {
            setRightText(a.getString(R.styleable.TopTitleBar_ttb_right_text));
        }
        if (a.hasValue(R.styleable.TopTitleBar_ttb_right_icon)) {
            // The default 0 is never used, since hasValue has confirmed that the attribute is set.
            setRightIcon(a.getResourceId(R.styleable.TopTitleBar_ttb_right_icon, 0));
        }
        // The back button stays visible unless ttb_left_icon_visible is false.
        setLeftIconVisibility(a.getBoolean(R.styleable.TopTitleBar_ttb_left_icon_visible, true));
        // Every attribute must be read before recycle, which returns the array to the shared pool.
        a.recycle();
    }

    public void setLeftFinish(final Activity activity) {
        // The listener keeps the activity referenced for as long as the bar lives.
        tvBack.setOnClickListener(v -> activity.finish());
    }

    public void setLeftIconVisibility(boolean visible) {
        tvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftTextOnClickListener(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightIcon(int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(VISIBLE);
    }

    public void setRightTextOnClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    /**
     * For both the right text and the right icon.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        // A later setRightTextOnClickListener or setRightIconOnClickListener replaces only that
        // one view's listener.
        setRightTextOnClickListener(listener);
        setRightIconOnClickListener(listener);
    }
}
