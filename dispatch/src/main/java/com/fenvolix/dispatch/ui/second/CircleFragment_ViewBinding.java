/*
 * Binds linearLayout and rg on a CircleFragment from a source view and routes tv_hot_topic clicks
 * to hotTopic() through a DebouncingOnClickListener. unbind() clears both fields and the listener,
 * and it can run only once.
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

public class CircleFragment_ViewBinding implements Unbinder {
    private CircleFragment target;

    /**
     * Holds the tv_hot_topic view so unbind() can detach its click listener and drop the
     * reference.
     */
    private View view2131297168;

    @UiThread
    public CircleFragment_ViewBinding(final CircleFragment target, View source) {
        this.target = target;

        View view;
        // The field name differs from the id, but binding is by R.id.ll_container, so the layout
        // must contain a LinearLayout with that id.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'linearLayout'", LinearLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_topic, "method 'hotTopic'");
        view2131297168 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on the hot topic button
        // does not open HotTopicActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hotTopic();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleFragment target = this.target;
        // Once target is null, a second unbind() throws, so the fragment must unbind only once for
        // each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.rg = null;

        view2131297168.setOnClickListener(null);
        view2131297168 = null;
    }
}
