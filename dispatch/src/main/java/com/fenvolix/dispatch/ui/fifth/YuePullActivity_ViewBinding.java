/*
 * Binds YuePullActivity's four text fields and its two click targets, and releases them on unbind.
 * The constructor assigns fields with typed required lookups, then wires the all-money and confirm
 * views to setAllMoney and addOne through debouncing listeners. Those two views are kept so their
 * listeners can be cleared later. unbind nulls the target first, so a second call throws, then
 * clears fields and listeners.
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

public class YuePullActivity_ViewBinding implements Unbinder {
  private YuePullActivity target;

  private View tvAllMoneyView;

  private View tvConfirmView;

  @UiThread
  public YuePullActivity_ViewBinding(YuePullActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuePullActivity_ViewBinding(final YuePullActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_money, "method 'setAllMoney'");
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'addOne'");
    tvConfirmView = view;
    // Debouncing matters here because each addOne call builds and submits a withdrawal request.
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
    YuePullActivity target = this.target;
    // Nulling target right after this check makes any later call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvYue = null;

    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
