/*
 * Butter Knife binding for the store information screen. The constructor finds the six required
 * views in the root and assigns them to the activity's fields. unbind sets those fields back to
 * null, then runs the base binding's unbind. There are no click targets, so only fields are bound.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class StoreInformationActivity_ViewBinding extends BackActivity_ViewBinding {
    /**
     * Set to null on unbind; a second unbind then throws.
     */
    private StoreInformationActivity target;

    @UiThread
    public StoreInformationActivity_ViewBinding(StoreInformationActivity target) {
        // The decor view is used as the root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreInformationActivity_ViewBinding(StoreInformationActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required and typed. A missing id, or a view of another class, throws
        // while binding, and the message names the field.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoreInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStoreName = null;
        target.tvTypeName = null;
        target.tvLegalPerson = null;
        target.tvIdCard = null;
        target.tvPhone = null;
        target.ivLicense = null;

        // The base binding is cleared last.
        super.unbind();
    }
}
