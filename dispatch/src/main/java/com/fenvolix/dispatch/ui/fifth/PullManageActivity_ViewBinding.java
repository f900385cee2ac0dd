/*
 * Wires PullManageActivity's iv_right view to addOne through a debouncing click listener, and
 * unbind detaches it again. The view is kept in a field so its listener can be cleared, and a
 * second unbind throws.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class PullManageActivity_ViewBinding implements Unbinder {
  private PullManageActivity target;

  private View ivRightView;

  @UiThread
  public PullManageActivity_ViewBinding(PullManageActivity target) {
    // Lookups start at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PullManageActivity_ViewBinding(final PullManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'addOne'");
    ivRightView = view;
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
    PullManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
