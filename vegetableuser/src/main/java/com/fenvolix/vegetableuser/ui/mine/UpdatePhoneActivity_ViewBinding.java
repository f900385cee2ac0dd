/*
 * Butter Knife binding for the phone change screen. It assigns the title bar and the two inputs on
 * the activity, and points the timer and confirm views at one shared listener that calls
 * clickEvent. unbind clears the fields, detaches both listeners and then runs the
 * BaseTimerActivity binding's unbind. It throws if called twice.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseTimerActivity_ViewBinding;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class UpdatePhoneActivity_ViewBinding extends BaseTimerActivity_ViewBinding {
    private UpdatePhoneActivity target;

    /**
     * Held only so unbind can detach the listeners; these views are not fields on the activity.
     */
    private View tvTimerClick;
    private View tvConfirmClick;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        // The base timer binding runs first.
        super(target, source);

        this.target = target;

        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        // One listener serves both views. UpdatePhoneActivity.clickEvent tells them apart by
        // comparing the view id with R.id.tv_timer.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        };
        // Found without a type, since the views are only click targets and have no field to cast
        // to.
        tvTimerClick = Utils.findRequiredView(source, R.id.tv_timer, "method 'clickEvent'");
        tvTimerClick.setOnClickListener(click);
        tvConfirmClick = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
        tvConfirmClick.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        UpdatePhoneActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.etPhone = null;
        target.etVerify = null;

        // The shared listener is removed from each view separately.
        tvTimerClick.setOnClickListener(null);
        tvTimerClick = null;
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;

        super.unbind();
    }
}
