/*
 * Butter Knife binder for BackActivity: the constructor finds the ttb title bar in the root view
 * and assigns it to the activity, and unbind clears that field again.
 */
package com.fenvolix.vegetableuser.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class BackActivity_ViewBinding implements Unbinder {
  private BackActivity target;

  @UiThread
  public BackActivity_ViewBinding(BackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackActivity_ViewBinding(BackActivity target, View source) {
    this.target = target;

    target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttb = null;
  }
}
