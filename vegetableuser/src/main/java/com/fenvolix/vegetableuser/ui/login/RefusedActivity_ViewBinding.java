/*
 * Binds tvRefused on top of BackActivity_ViewBinding, which is constructed first and released last
 * by unbind.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class RefusedActivity_ViewBinding extends BackActivity_ViewBinding {
    private RefusedActivity target;

    @UiThread
    public RefusedActivity_ViewBinding(RefusedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefusedActivity_ViewBinding(RefusedActivity target, View source) {
        // The base bindings are made first from the same source view.
        super(target, source);

        this.target = target;

        target.tvRefused = Utils.findRequiredViewAsType(source, R.id.tv_refused, "field 'tvRefused'", TextView.class);
    }

    @Override
    public void unbind() {
        RefusedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRefused = null;

        // Called after this class has cleared its own field, so the base views are released as
        // well.
        super.unbind();
    }
}
