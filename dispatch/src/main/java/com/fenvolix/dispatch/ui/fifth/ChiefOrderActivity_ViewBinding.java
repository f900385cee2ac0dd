/*
 * Looks up a radio button and a radio group in a ChiefOrderActivity's view tree and stores them in
 * its rb1 and rg fields, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the lookup root, and each binding can be unbound only once.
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

public class ChiefOrderActivity_ViewBinding implements Unbinder {
  private ChiefOrderActivity target;

  @UiThread
  public ChiefOrderActivity_ViewBinding(ChiefOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefOrderActivity_ViewBinding(ChiefOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.rb1 = null;
    target.rg = null;
  }
}
