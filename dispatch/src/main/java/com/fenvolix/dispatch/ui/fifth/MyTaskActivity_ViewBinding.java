/*
 * Connects MyTaskActivity's rb1 and rg fields to the views with ids rb_1 and rg_change_fragment,
 * and clears both fields again in unbind.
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

public class MyTaskActivity_ViewBinding implements Unbinder {
  private MyTaskActivity target;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // When no root view is given, the lookups search the activity window's decor view, so the
    // layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target, View source) {
    this.target = target;

    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb1 = null;
    target.rg = null;
  }
}
