/*
 * ButterKnife Unbinder for MulYuEActivity. The constructor looks up views by id from a root view,
 * assigns the activity's fields, and installs debouncing click listeners that call its
 * selectDateTime, tx and selectType methods. Each clickable view is also kept in a field here so
 * that unbind can detach its listener. unbind then nulls both the activity's fields and its own,
 * and it can succeed only once.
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

public class MulYuEActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes this field the flag that the bindings are already cleared.
   */
  private MulYuEActivity target;

  private View tvTxView;

  private View tvDropdownTypeView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  @UiThread
  public MulYuEActivity_ViewBinding(MulYuEActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MulYuEActivity_ViewBinding(final MulYuEActivity target, View source) {
    this.target = target;

    View view;
    target.tvSk = Utils.findRequiredViewAsType(source, R.id.tv_sk, "field 'tvSk'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    // Both date views call the same handler with the clicked view, so selectDateTime must tell
    // start from end by that view.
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
    // tv_tx and tv_dropdown_type get only a listener. No activity field is assigned for either.
    view = Utils.findRequiredView(source, R.id.tv_tx, "method 'tx'");
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dropdown_type, "method 'selectType'");
    tvDropdownTypeView = view;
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
    MulYuEActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSk = null;
    target.tvYue = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Listeners are removed before each reference is dropped, because the anonymous listeners hold
    // the final target and would otherwise keep calling into it.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tvDropdownTypeView.setOnClickListener(null);
    tvDropdownTypeView = null;
  }
}
