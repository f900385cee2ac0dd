/*
 * Binds llContainer and rg on an AttentionFragment from a source view and routes tv_attend clicks
 * to attend() through a DebouncingOnClickListener. unbind() reverses every step and can be called
 * only once.
 */
package com.fenvolix.dispatch.ui.second;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class AttentionFragment_ViewBinding implements Unbinder {
    private AttentionFragment target;

    /**
     * Holds the tv_attend view so unbind() can detach the click listener it was given.
     */
    private View view2131297107;

    @UiThread
    public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout has no view with this id or if the view is
        // of a different type, so the layout must provide both views.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_attend, "method 'attend'");
        view2131297107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.attend();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionFragment target = this.target;
        // A second unbind() call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.rg = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps it alive.
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
    }
}
