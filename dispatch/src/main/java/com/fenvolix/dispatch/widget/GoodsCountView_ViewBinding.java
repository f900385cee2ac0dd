/*
 * Connects GoodsCountView's tv_number click to its inputNumber method through a
 * DebouncingOnClickListener. The found view is kept in a field so unbind can remove the listener.
 * Unbind clears target first, so a second call throws IllegalStateException.
 */
package com.fenvolix.dispatch.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class GoodsCountView_ViewBinding implements Unbinder {
    private GoodsCountView target;

    private View view2131297203;

    @UiThread
    public GoodsCountView_ViewBinding(GoodsCountView target) {
        // A custom view holds its own view hierarchy, so target itself serves as the source to
        // search.
        this(target, target);
    }

    @UiThread
    public GoodsCountView_ViewBinding(final GoodsCountView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_number, "method 'inputNumber'");
        view2131297203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inputNumber();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297203.setOnClickListener(null);
        view2131297203 = null;
    }
}
