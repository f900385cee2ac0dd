package com.fenvolix.stubs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The pull gesture that the refresh-layout stand-ins share: a pull down on content that is at its
 * top, or a pull up on content that is at its end, is handed to onPulled when the finger lifts.
 */
public abstract class PullLayout extends FrameLayout {

    private final int touchSlop;
    private float downY;

    protected PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a pull down (refresh) or up (load more) is taken now. */
    protected abstract boolean canPull(boolean down);

    protected abstract void onPulled(boolean down);

    /** The scrolling child that is pulled. */
    protected View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Positive for a pull down at the top, negative for a pull up at the end, else 0. */
    private float pull(MotionEvent event) {
        float dy = event.getY() - downY;
        View content = content();
        if (dy > touchSlop && canPull(true) && (content == null || !content.canScrollVertically(-1))) return dy;
        if (dy < -touchSlop && canPull(false) && (content == null || !content.canScrollVertically(1))) return dy;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float pull = pull(event);
            if (pull != 0) onPulled(pull > 0);
        }
        return true;
    }
}
