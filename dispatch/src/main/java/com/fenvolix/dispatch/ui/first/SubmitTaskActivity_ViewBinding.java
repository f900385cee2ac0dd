/*
 * Wires a SubmitTaskActivity's views and click handlers to its fields and methods, and undoes that
 * wiring on unbind. The constructor looks up three text inputs and two time views, and stores each
 * clickable view in its own field so unbind can detach its listener. Clicks on both time views go
 * to selectTime, and clicks on the action-bar text go to addOne. Each listener is a
 * DebouncingOnClickListener, which ignores a further click that arrives before the first one has
 * been re-enabled on the main thread. A second call to unbind throws IllegalStateException.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SubmitTaskActivity_ViewBinding implements Unbinder {
    private SubmitTaskActivity target;

    private View view7f0903f1;
    private View view7f09037f;
    private View view7f09034a;

    @UiThread
    public SubmitTaskActivity_ViewBinding(SubmitTaskActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitTaskActivity_ViewBinding(final SubmitTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // Both time views call the same selectTime, which receives the clicked view as p0.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'selectTime'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0903f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'selectTime'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime(p0);
            }
        });
        // This view only needs a click handler, so it is kept in the field without assigning any
        // activity field.
        view7f09034a = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "method 'addOne'");
        view7f09034a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOne();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitTaskActivity target = this.target;
        // The target field doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, and any later use of
        // them fails with a NullPointerException.
        target.etContent = null;
        target.tvPrice = null;
        target.etName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;

        // Listeners are removed because each anonymous listener holds the target activity.
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f09034a.setOnClickListener(null);
        view7f09034a = null;
    }
}
