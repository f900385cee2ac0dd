/*
 * Looks up ZTDOrderActivity's first radio button and radio group and assigns them to its fields;
 * no click listeners are attached, since the activity installs its own check listener in init.
 * unbind nulls the target first, so a second call throws, and then clears both fields.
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

public class ZTDOrderActivity_ViewBinding implements Unbinder {
  private ZTDOrderActivity target;

  @UiThread
  public ZTDOrderActivity_ViewBinding(ZTDOrderActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTDOrderActivity_ViewBinding(ZTDOrderActivity target, View source) {
    this.target = target;

    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTDOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb1 = null;
    target.rg = null;
  }
}
