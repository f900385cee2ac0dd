/*
 * Binds ChangePasswordActivity's confirm text and its three password inputs with ButterKnife, on
 * top of the bindings its BackActivity parent makes. The constructor calls the parent binding
 * first, then looks up this screen's views in the same source. The confirm view is kept so unbind
 * can detach its listener. unbind clears this class's fields before it hands off to the parent's
 * unbind.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

/**
 * Extends BackActivity_ViewBinding because the activity extends BackActivity; the parent binding
 * handles the base class's views.
 */
public class ChangePasswordActivity_ViewBinding extends BackActivity_ViewBinding {
    private ChangePasswordActivity target;

    /**
     * Held only so unbind can remove the listener from the confirm view.
     */
    private View tvConfirmClick;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        // The parent binds first, which also means a missing base view fails before this screen's
        // views are looked up.
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the tvConfirm field and the clickEvent listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickEvent'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClick = view;
        // The debouncing listener ignores quick repeat taps, so one burst of taps sends at most
        // one password update.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // Each input is required; if the layout lacks one of these ids, binding throws at once.
        target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'etPasswordOld'", EditText.class);
        target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'etPasswordNew'", EditText.class);
        target.etPasswordNewAgain = Utils.findRequiredViewAsType(source, R.id.et_password_new_again, "field 'etPasswordNewAgain'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.etPasswordOld = null;
        target.etPasswordNew = null;
        target.etPasswordNewAgain = null;

        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;

        // The parent is unbound last, after this class has released its own fields and listener.
        super.unbind();
    }
}
