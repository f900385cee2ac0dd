/*
 * Butter Knife binding for the store certification screen. The constructor finds each field's view
 * in the given root, stores it on the activity, and wires the license image and the confirm button
 * to its clickEvent. unbind reverses this by clearing the fields and detaching the listeners, then
 * calls the BackActivity binding's unbind. It may run only once: a second call finds target null
 * and throws.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class StoreCertificationActivity_ViewBinding extends BackActivity_ViewBinding {
    /**
     * Set to null by unbind; the guard there depends on this.
     */
    private StoreCertificationActivity target;

    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    private View ivImgClick;
    private View tvConfirmClick;

    @UiThread
    public StoreCertificationActivity_ViewBinding(StoreCertificationActivity target) {
        // When no separate root is given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCertificationActivity_ViewBinding(final StoreCertificationActivity target, View source) {
        // The base class binding runs before this class's own fields are bound.
        super(target, source);

        this.target = target;

        View view;
        target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // This view is both a field and a click target. It is found once without a type, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'clickEvent'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgClick = view;
        // The debouncing listener drops a tap that comes before the previous one has been handled,
        // so a quick double tap reaches clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The image and the button call the same clickEvent and pass the tapped view,
                // which is the only way to know which one was tapped.
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickEvent'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // Every lookup here is required: a layout without one of these ids makes the lookup throw
        // while binding.
        target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreCertificationActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttb = null;
        target.etStoreName = null;
        target.spinner = null;
        target.etUserName = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.ivImg = null;
        target.tvConfirm = null;
        target.tvRefuseReason = null;

        // Listeners are removed so the views no longer refer back to the activity.
        ivImgClick.setOnClickListener(null);
        ivImgClick = null;
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
