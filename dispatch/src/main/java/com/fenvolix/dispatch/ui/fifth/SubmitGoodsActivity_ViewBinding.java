/*
 * Connects SubmitGoodsActivity's right icon to addOne. No activity fields are bound, so unbind
 * only detaches that listener and marks the binding as cleared; a second unbind throws.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SubmitGoodsActivity_ViewBinding implements Unbinder {
    private SubmitGoodsActivity target;
    /**
     * Kept so unbind can remove the listener.
     */
    private View ivRightView;
    @UiThread
    public SubmitGoodsActivity_ViewBinding(SubmitGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitGoodsActivity_ViewBinding(final SubmitGoodsActivity target, View source
    ) {
        this.target = target;
        View view;
        // Throws if iv_right is missing, so the activity's layout must contain it.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'addOne'");
        ivRightView = view;
        // The debouncing listener keeps a quick double tap from opening AddGoodsActivity twice.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
