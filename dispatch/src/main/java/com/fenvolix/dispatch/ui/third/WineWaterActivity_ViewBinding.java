/*
 * Connects a WineWaterActivity to its layout. The constructor finds the required ll_menu container
 * and stores it as the activity's llMenu, searching the decor view unless another root is given.
 * unbind clears that field and the stored target.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class WineWaterActivity_ViewBinding implements Unbinder {
  private WineWaterActivity target;

  @UiThread
  public WineWaterActivity_ViewBinding(WineWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineWaterActivity_ViewBinding(WineWaterActivity target, View source) {
    this.target = target;

    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineWaterActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenu = null;
  }
}
