/*
 * Connects the floating action button of a TaskActivity to its addOne method and detaches it on
 * unbind. The button is held in a field only so that unbind can clear its listener; no activity
 * field is assigned. Clicks go through a DebouncingOnClickListener, and calling unbind a second
 * time throws IllegalStateException.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class TaskActivity_ViewBinding implements Unbinder {
    private TaskActivity target;

    private View view7f0900f4;

    @UiThread
    public TaskActivity_ViewBinding(TaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskActivity_ViewBinding(final TaskActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so the layout and this binding must stay in step.
        view = Utils.findRequiredView(source, R.id.fab, "method 'addOne'");
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOne();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the listener drops the anonymous class's reference to the activity.
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
    }
}
