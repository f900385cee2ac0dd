/*
 * Connects IndexPopDialog's iv_left, iv_right and iv_close to one clicks(View) method. Each view
 * gets its own DebouncingOnClickListener that passes on the tapped view, so clicks can tell the
 * three apart by id. The views are searched within the dialog window's decor view. Each found view
 * is kept in a field only so unbind can detach its listener. Unbind clears target first, and a
 * second call throws IllegalStateException.
 */
package com.fenvolix.dispatch.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class IndexPopDialog_ViewBinding implements Unbinder {
    private IndexPopDialog target;

    private View view2131296616;
    private View view2131296638;
    private View view2131296599;

    @UiThread
    public IndexPopDialog_ViewBinding(IndexPopDialog target) {
        // The search root comes from getWindow(), so the dialog's content view must already be set
        // when this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexPopDialog_ViewBinding(final IndexPopDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'clicks'");
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'clicks'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'clicks'");
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed so the views no longer call into the released dialog.
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
    }
}
