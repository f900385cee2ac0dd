/*
 * Base for full-width, content-height pop-ups: the constructor inflates the subclass's layout and
 * passes its root view to initView.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A full-width pop-up showing getViewId(), set up by initView; a touch outside closes it. */
public abstract class BasePopWindow extends PopupWindow {

    protected Context context;

    public BasePopWindow(Context context) {
        super(context);
        this.context = context;
        // getViewId and initView run inside this constructor, before the subclass's own field
        // initializers, so they must not rely on those fields.
        View view = LayoutInflater.from(context).inflate(getViewId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        initView(view);
    }

    public abstract int getViewId();

    public abstract void initView(View view);
}
