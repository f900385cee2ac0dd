/*
 * Compound view whose title comes from XML: the constructor reads the first attribute of the
 * TitleView styleable into title, recycles the TypedArray, then inflates the layout and sets the
 * text.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvolix.dispatch.R;

/**
 * <pre>
 *     desc: 带标题view
 * </pre>
 */
public class TitleView extends LinearLayout {

    private String title;
    private Context context;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, 0);
        // Index 0 is the first attribute in the styleable. getString returns null when that
        // attribute is absent, and the TextView then shows no title.
        title = typedArray.getString(0);
        typedArray.recycle();
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_title_view, this);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }
}
