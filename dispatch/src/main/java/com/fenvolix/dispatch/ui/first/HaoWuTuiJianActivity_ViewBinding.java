/*
 * ButterKnife Unbinder that assigns HaoWuTuiJianActivity's banner field from the layout's banner
 * view and clears it again on unbind.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class HaoWuTuiJianActivity_ViewBinding implements Unbinder {
  private HaoWuTuiJianActivity target;

  @UiThread
  public HaoWuTuiJianActivity_ViewBinding(HaoWuTuiJianActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaoWuTuiJianActivity_ViewBinding(HaoWuTuiJianActivity target, View source) {
    this.target = target;

    // Throws if the layout has no banner id or that view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoWuTuiJianActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
