/*
 * Finds the activity's banner in the given root view and stores it, clearing the field again on
 * unbind; the lookup fails if the view is absent or not a Banner.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class SelfSelectActivity_ViewBinding implements Unbinder {
  private SelfSelectActivity target;

  @UiThread
  public SelfSelectActivity_ViewBinding(SelfSelectActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfSelectActivity_ViewBinding(SelfSelectActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfSelectActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
