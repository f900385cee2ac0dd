/*
 * Binds PullMoneyActivity's amount field and account field. Taps on the account field go to
 * selectType and taps on the confirm button go to pull, each through a debouncing listener. Both
 * clickable views are kept so unbind can remove their listeners after nulling the activity's
 * fields, and unbind throws if called twice.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class PullMoneyActivity_ViewBinding implements Unbinder {
  private PullMoneyActivity target;

  private View tvTypeView;
  private View tvConfirmView;

  @UiThread
  public PullMoneyActivity_ViewBinding(PullMoneyActivity target) {
    // Lookups start at the decor view, so the layout must already be set and every required view
    // must exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PullMoneyActivity_ViewBinding(final PullMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The amount field is input only, so it gets no listener.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // tv_type is both the tvType field and the selectType click source.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'selectType'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'pull'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pull();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PullMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvType = null;

    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
