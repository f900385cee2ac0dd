/*
 * Binds ShopOrderActivity's radio group and first radio button as fields. It adds no listeners,
 * because the activity registers itself on the group. unbind nulls both fields and throws if
 * called again.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ShopOrderActivity_ViewBinding implements Unbinder {
    private ShopOrderActivity target;
    @UiThread
    public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
        // Looks up views under the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOrderActivity_ViewBinding(ShopOrderActivity target, View source
    ) {
        this.target = target;
        // A missing id or a view of the wrong class throws with the quoted field name.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'rg'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rb1 = null;
        target.rg = null;
    }
}
