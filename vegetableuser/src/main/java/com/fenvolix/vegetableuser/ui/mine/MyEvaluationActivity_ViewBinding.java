/*
 * Binds MyEvaluationActivity's tab bar and pager for ButterKnife, on top of the views
 * BackActivity_ViewBinding binds through super. The one-argument constructor binds against the
 * window's decor view. unbind clears this class's two fields before delegating to the parent's
 * unbind.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity_ViewBinding;

public class MyEvaluationActivity_ViewBinding extends BackActivity_ViewBinding {
  private MyEvaluationActivity target;

  @UiThread
  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stb = Utils.findRequiredViewAsType(source, R.id.stb, "field 'stb'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyEvaluationActivity target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stb = null;
    target.vp = null;

    super.unbind();
  }
}
