/*
 * Binds the action bar's right-hand text view to the activity's tvRight field and sends its taps
 * to old() through a debouncing listener. unbind clears the field and listener, and it may run
 * only once.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class CollectGoodActivity_ViewBinding implements Unbinder {
    private CollectGoodActivity target;

    private View tvRightView;

    @UiThread
    public CollectGoodActivity_ViewBinding(CollectGoodActivity target) {
        // The decor view is the window's root, so the action bar view can be found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectGoodActivity_ViewBinding(final CollectGoodActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the tvRight field and the old() click handler, so a missing id
        // fails with an error naming both.
        view = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "field 'tvRight' and method 'old'");
        target.tvRight = Utils.castView(view, R.id.tv_action_bar_right_text, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.old();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectGoodActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;

        // Removing the listener drops the reference it holds to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
