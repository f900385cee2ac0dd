/*
 * Image view that clips its drawing to a rounded rectangle and can derive its height from its
 * measured width. setRadius converts the radius to pixels, stores the ratio and requests a new
 * layout so the ratio takes effect.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with rounded corners whose height can follow its width (height = width * ratio). */
public class RatioImageView extends AppCompatImageView {

    private float radius;
    private float ratio;
    private final Path path = new Path();

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in dp; ratio 0 keeps the height the layout gives. */
    public void setRadius(int radiusDp, float ratio) {
        this.radius = radiusDp * getResources().getDisplayMetrics().density;
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            // Example: a width of 300 px with ratio 0.5 measures 150 px high; the parent's height
            // spec is ignored.
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() * ratio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            path.reset();
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            // The path is rebuilt on every draw so the clip follows size changes; a radius of 0
            // draws without clipping.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
