/*
 * Finds the activity's title text view and banner in the given root view and stores them in its
 * fields, clearing both on unbind. Each lookup fails if the view is absent or of another type, so
 * both ids must exist in the layout.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class WaterWineListActivity_ViewBinding implements Unbinder {
  private WaterWineListActivity target;

  @UiThread
  public WaterWineListActivity_ViewBinding(WaterWineListActivity target) {
    // Uses the decor view as root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterWineListActivity_ViewBinding(WaterWineListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterWineListActivity target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
  }
}
