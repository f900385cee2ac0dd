/*
 * Binds ChiefCenterActivity's header and text fields to layout views and sends clicks on the four
 * rows to clickEvents. Lookups start at the activity's decor view unless a root is given. unbind
 * clears the fields, detaches the row listeners and throws if called twice.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ChiefCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private ChiefCenterActivity target;

  /**
   * The rows have no activity fields; they are kept here only so unbind can detach their
   * listeners.
   */
  private View llOneView;
  private View llTwoView;
  private View llThreeView;
  private View llFourView;

  @UiThread
  public ChiefCenterActivity_ViewBinding(ChiefCenterActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefCenterActivity_ViewBinding(final ChiefCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, naming the field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The row is required only for its click method, so the lookup message names just clickEvents.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickEvents'");
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so clickEvents can switch on its id.
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'clickEvents'");
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'clickEvents'");
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'clickEvents'");
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefCenterActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvType = null;

    // Listeners are detached so the rows no longer hold the activity.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
  }
}
