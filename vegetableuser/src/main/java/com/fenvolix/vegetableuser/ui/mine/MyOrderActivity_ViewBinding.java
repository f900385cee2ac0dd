/*
 * Binds MyOrderActivity's tab bar and pager for ButterKnife, layered on BackActivity_ViewBinding,
 * which the super call builds first. The one-argument constructor binds against the window's decor
 * view. unbind nulls both fields, then calls the parent's unbind.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends BackActivity_ViewBinding {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stb = Utils.findRequiredViewAsType(source, R.id.stb, "field 'stb'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A repeated unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stb = null;
    target.vp = null;

    super.unbind();
  }
}
