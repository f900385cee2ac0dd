/*
 * Wires ForgotPasswordActivity's title bar and four input fields, and routes clicks on tv_timer
 * and tv_confirm into clickEvent. The base binding is set up first and torn down last, so the
 * inherited fields share the lifetime of these. unbind clears the fields, detaches both listeners
 * and then defers to the base class.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseTimerActivity_ViewBinding;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class ForgotPasswordActivity_ViewBinding extends BaseTimerActivity_ViewBinding {
    private ForgotPasswordActivity target;

    /**
     * Keeps the two clickable views so unbind can remove their listeners.
     */
    private View view2131231242;
    private View view2131231169;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        // Must run first so the base-class views are bound from the same source view.
        super(target, source);

        this.target = target;

        View view;
        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_timer, "method 'clickEvent'");
        view2131231242 = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous click
        // has been processed, which stops a double tap from sending the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
        view2131231169 = view;
        // Goes to the same clickEvent as the timer button; clickEvent tells the two apart by view
        // ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.etPhone = null;
        target.etVerify = null;
        target.etPassword = null;
        target.etPasswordAgain = null;

        // Listeners are removed so the views no longer hold a reference to the activity.
        view2131231242.setOnClickListener(null);
        view2131231242 = null;
        view2131231169.setOnClickListener(null);
        view2131231169 = null;

        // Runs last, after this class has cleared its own fields, so the base bindings are
        // released too.
        super.unbind();
    }
}
