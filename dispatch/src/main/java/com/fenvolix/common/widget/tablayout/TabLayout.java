/*
 * Extends Material's TabLayout with its own indicator drawable and an option to change pages
 * without animation. The constructor installs the shared Indicator and a tab-selected listener,
 * and setupWithViewPager records the pager that listener moves. The width and radius setters write
 * into the Indicator and invalidate, so the next draw uses the new values.
 */
package com.fenvolix.common.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Material's tab bar, with an indicator of a set width and corner radius, and tab switches that
 * may skip the page sliding animation.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    private final Indicator indicator = new Indicator();
    /**
     * True by default, so the pager keeps its usual animated change unless
     * setNeedSwitchAnimation(false) is called.
     */
    private boolean needSwitchAnimation = true;
    private ViewPager pager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectedTabIndicator(indicator);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // With animation off, the pager jumps straight to the tab's page. With no pager
                // set, a selection changes nothing here.
                if (!needSwitchAnimation && pager != null) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // Stored before the super call; passing null clears it and turns the jump off.
        pager = viewPager;
        super.setupWithViewPager(viewPager);
    }

    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        this.needSwitchAnimation = needSwitchAnimation;
    }

    public void setIndicatorWidthWrapContent(boolean wrapContent) {
        // Passing true sizes the indicator to the tab's content instead of the full tab width.
        setTabIndicatorFullWidth(!wrapContent);
    }

    public void setScrollableTabRadius(int radius) {
        // Corner radius in pixels, used for both the x and y radius of the rounded rectangle.
        indicator.radius = radius;
        invalidate();
    }

    public void setSelectedTabIndicatorWidth(int width) {
        // A value of 0 or less makes the bar take the full width of its bounds.
        indicator.width = width;
        invalidate();
    }

    /** Draws a rounded bar of the set width (or the tab's) centred under the selected tab. */
    private static class Indicator extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int width;
        int radius;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Example: bounds from 100 to 300 with width 80 give w = 80, centre 200, and a bar
            // from 160 to 240. A width of 300 is clamped to the bounds' 200.
            float w = width > 0 ? Math.min(width, getBounds().width()) : getBounds().width();
            float left = getBounds().exactCenterX() - w / 2;
            canvas.drawRoundRect(new RectF(left, getBounds().top, left + w, getBounds().bottom), radius, radius, paint);
        }

        @Override
        public void setTint(int tintColor) {
            // The tint becomes the paint color, so tinting this drawable colors the bar.
            paint.setColor(tintColor);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The bar may not fill its bounds, so the drawable reports itself as translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
