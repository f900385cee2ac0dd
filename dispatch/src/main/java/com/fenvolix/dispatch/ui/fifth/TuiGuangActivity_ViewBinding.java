/*
 * Wires TuiGuangActivity's radio group and its two buttons, found in the window's decor view or a
 * given root, into the activity's fields, failing if any is missing; unbind nulls them and may run
 * only once.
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

public class TuiGuangActivity_ViewBinding implements Unbinder {
  private TuiGuangActivity target;

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target) {
    // The one-argument form searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuangActivity target = this.target;
    // Calling unbind again after target was cleared throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
  }
}
