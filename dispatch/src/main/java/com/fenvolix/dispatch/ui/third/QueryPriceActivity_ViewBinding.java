/*
 * Binds QueryPriceActivity's one click handler. iv_right, found in the decor view or in a supplied
 * root, calls addOne through a debouncing listener, and unbind detaches that listener and refuses
 * a second call.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class QueryPriceActivity_ViewBinding implements Unbinder {
    private QueryPriceActivity target;

    private View ivRightView;

    @UiThread
    public QueryPriceActivity_ViewBinding(QueryPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryPriceActivity_ViewBinding(final QueryPriceActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: a layout without iv_right throws here, and the message names
        // the addOne method.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'addOne'");
        ivRightView = view;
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
        QueryPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listener stops the view from calling into the activity after release.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
