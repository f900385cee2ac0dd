/*
 * Sizes a drawable resource to a square of the given dp and places it left of the text or above
 * it, converting dp to pixels with the screen density.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that sets a picture beside its text at a given size and gap (both dp). */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableLeft(int res, int sizeDp, int paddingDp) {
        // Setting one side clears the other three, so these methods cannot combine a left and a
        // top drawable.
        setCompoundDrawables(sized(res, sizeDp), null, null, null);
        setCompoundDrawablePadding(px(paddingDp));
    }

    public void setDrawableTop(int res, int sizeDp, int paddingDp) {
        setCompoundDrawables(null, sized(res, sizeDp), null, null);
        setCompoundDrawablePadding(px(paddingDp));
    }

    private Drawable sized(int res, int sizeDp) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, px(sizeDp), px(sizeDp));
        return drawable;
    }

    private int px(int dp) {
        // Example: 24 dp at density 2.75 gives 66 px, rounded to the nearest pixel.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
