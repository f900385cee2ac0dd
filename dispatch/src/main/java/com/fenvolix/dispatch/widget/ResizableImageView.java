/*
 * Measures itself from the drawable's aspect ratio at the width it is offered, ignoring the height
 * it is given.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image as wide as its parent gives it and as tall as its picture's proportions make that.
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable, or one without an intrinsic size (a plain color reports -1), normal
        // ImageView measuring is used, which also avoids dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math, multiplying first: a width of 1080 and a 400x300 picture give 1080*300/400
        // = 810.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
