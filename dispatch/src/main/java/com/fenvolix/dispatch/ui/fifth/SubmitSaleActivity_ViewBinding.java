/*
 * Wires the clicks of a SubmitSaleActivity's iv_right view to its addOne method, and undoes that
 * wiring on unbind. The one-argument constructor binds against the window's decor view. Clicks
 * pass through a DebouncingOnClickListener, so a rapid repeat click is dropped.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SubmitSaleActivity_ViewBinding implements Unbinder {
  private SubmitSaleActivity target;

  private View view7f0902c3;

  @UiThread
  public SubmitSaleActivity_ViewBinding(SubmitSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSaleActivity_ViewBinding(final SubmitSaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'addOne'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOne();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
