/*
 * Connects the action bar's right-hand text view to LocationActivity.addLocation and detaches that
 * listener on unbind. Only this one view is looked up, and no fields of the activity are assigned.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View addLocationView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "method 'addLocation'");
    addLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here. Clearing the listener stops the view from calling into the
    // activity after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addLocationView.setOnClickListener(null);
    addLocationView = null;
  }
}
