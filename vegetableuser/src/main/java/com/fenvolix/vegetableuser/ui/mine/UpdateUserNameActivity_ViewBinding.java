/*
 * Butter Knife binding for the user name screen. It assigns the name input and sends taps on the
 * confirm view to clickEvent through a debouncing listener. unbind clears both, then the base
 * binding; a second call throws.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class UpdateUserNameActivity_ViewBinding extends BackActivity_ViewBinding {
    private UpdateUserNameActivity target;

    /**
     * Kept only so that unbind can remove its listener.
     */
    private View tvConfirmClick;

    @UiThread
    public UpdateUserNameActivity_ViewBinding(UpdateUserNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateUserNameActivity_ViewBinding(final UpdateUserNameActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        // Confirm has no field on the activity, so it is found without a type.
        tvConfirmClick = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvent'");
        tvConfirmClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateUserNameActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;

        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;

        super.unbind();
    }
}
