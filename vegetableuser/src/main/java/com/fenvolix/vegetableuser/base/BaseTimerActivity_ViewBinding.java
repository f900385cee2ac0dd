/*
 * Butter Knife binder for BaseTimerActivity. It binds the tv_timer TextView from the given root
 * view, which defaults to the window's decor view, and sets it to null on unbind.
 */
package com.fenvolix.vegetableuser.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;

public class BaseTimerActivity_ViewBinding implements Unbinder {
  private BaseTimerActivity target;

  @UiThread
  public BaseTimerActivity_ViewBinding(BaseTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTimerActivity_ViewBinding(BaseTimerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no tv_timer or if it is not a TextView, so
    // every subclass layout needs one.
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimer = null;
  }
}
