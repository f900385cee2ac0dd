/*
 * Attaches a debounced click listener to a TeHuiActivity's search field that calls search, and
 * removes it on unbind. No activity fields are assigned; the view is kept only so unbind can clear
 * its listener. unbind throws IllegalStateException if called twice.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class TeHuiActivity_ViewBinding implements Unbinder {
    private TeHuiActivity target;

    private View view7f0900e1;

    @UiThread
    public TeHuiActivity_ViewBinding(TeHuiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeHuiActivity_ViewBinding(final TeHuiActivity target, View source) {
        this.target = target;

        View view;
        // The search field acts as a button: clicking it opens the keyword dialog in search,
        // rather than taking typed input.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'search'");
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeHuiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching the listener releases the anonymous class's reference to the activity.
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
    }
}
