/*
 * Binds etContent on a CircleDetailActivity and routes iv_submit clicks to submit() through a
 * DebouncingOnClickListener. unbind() clears the field and the listener, and a second call throws.
 */
package com.fenvolix.dispatch.ui.second;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
    private CircleDetailActivity target;

    /**
     * Kept so unbind() can remove the submit button's click listener and drop the reference.
     */
    private View view2131296655;

    @UiThread
    public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
        // With no source view given, the window's decor view is the root, so both ids are searched
        // across the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'submit'");
        view2131296655 = view;
        // The debouncing listener drops rapid repeat taps, which limits duplicate addPing requests
        // from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleDetailActivity target = this.target;
        // The null check makes unbind single-use; target is cleared first, so a second call always
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;

        view2131296655.setOnClickListener(null);
        view2131296655 = null;
    }
}
