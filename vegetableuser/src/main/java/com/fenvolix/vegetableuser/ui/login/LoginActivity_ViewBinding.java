/*
 * Binds the two input fields of LoginActivity and sends clicks on tv_login, tv_to_forget_password
 * and tv_back_to_register to its clickEvent. unbind clears the fields and removes all three
 * listeners, and a second call throws.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Holds the three clickable views so unbind can detach their listeners.
     */
    private View view2131231197;
    private View view2131231244;
    private View view2131231164;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if either ID is missing from the layout or is not an EditText.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'clickEvent'");
        view2131231197 = view;
        // The debouncing listener ignores a rapid repeat tap, which keeps a double tap from
        // sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_forget_password, "method 'clickEvent'");
        view2131231244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_to_register, "method 'clickEvent'");
        view2131231164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a double unbind, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // point at the activity.
        view2131231197.setOnClickListener(null);
        view2131231197 = null;
        view2131231244.setOnClickListener(null);
        view2131231244 = null;
        view2131231164.setOnClickListener(null);
        view2131231164 = null;
    }
}
