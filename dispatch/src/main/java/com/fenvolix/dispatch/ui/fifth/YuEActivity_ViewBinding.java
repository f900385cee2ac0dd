/*
 * Connects YuEActivity's views to its fields and click handlers, and undoes that on unbind. The
 * constructor looks up each required view under the given root, casts the three TextViews into the
 * activity's fields, and attaches a debouncing click listener that forwards to tx, selectDateTime
 * or selectType. The type view gets only a listener, as no activity field holds it. The view
 * references are kept here so unbind can detach their listeners.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class YuEActivity_ViewBinding implements Unbinder {
  private YuEActivity target;

  private View tvYueView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvTypeView;

  @UiThread
  public YuEActivity_ViewBinding(YuEActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEActivity_ViewBinding(final YuEActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'tx'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
    tvYueView = view;
    // Debounced so rapid repeat taps collapse into a single call to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartDate' and method 'selectDateTime'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_time, "field 'tvStartDate'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndDate' and method 'selectDateTime'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_time, "field 'tvEndDate'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'selectType'");
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuEActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYue = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Removing the listeners drops their references back to the activity, since each one calls
    // into target.
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
