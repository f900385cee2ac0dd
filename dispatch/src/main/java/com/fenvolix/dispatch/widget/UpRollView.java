/*
 * ViewFlipper that cycles through views supplied by the caller, using the in and out animations
 * from resources and flipping every 3000 ms by default. setViews replaces the children, gives each
 * view a click listener that reports its index and view to the OnItemClickListener, and starts
 * flipping. setInterval changes the delay between flips.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.fenvolix.dispatch.R;

import java.util.List;

/**
 * <pre>
 *     desc: 上下翻滚的控件view
 * </pre>
 */
public class UpRollView extends ViewFlipper {

    private int Interval = 3 * 1000;
    private Context content;
    private OnItemClickListener onItemClickListener;

    public UpRollView(Context context) {
        super(context);
        init(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        content = context;
        setFlipInterval(Interval);
        setInAnimation(context, R.anim.in);
        setOutAnimation(context, R.anim.out);

    }

    public void setInterval(int interval) {
        Interval = interval;
        setFlipInterval(Interval);
    }

    //设置需要滚动的Views
    public void setViews(final List<View> views) {
        // A null or empty list returns early and keeps the current children and flipping state.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // position is a final copy of i, so each anonymous listener keeps its own index. The
            // listener field is read at click time, so it can be set before or after setViews.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            addView(views.get(i));
        }
        startFlipping();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
