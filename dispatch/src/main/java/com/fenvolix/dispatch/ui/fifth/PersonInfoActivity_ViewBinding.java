/*
 * Connects PersonInfoActivity's annotated fields and click handler to views in its layout, and
 * later disconnects them. The constructor looks up each required view and assigns the four widget
 * fields. It also gives eight views a debouncing click listener that forwards the clicked view to
 * onClicks, whose id switch then dispatches. The binding keeps its own reference to every
 * clickable view because unbind must clear those listeners after the activity's fields are nulled.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private PersonInfoActivity target;

  private View ivHeaderView;
  private View llNameView;
  private View llSexView;
  private View llPhoneView;
  private View llPwdView;
  private View llSignView;
  private View llAddressView;
  private View llPullMoneyView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Lookups start at the window's decor view, so the layout must already be attached or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent.
    // iv_header serves both as the ivHeader field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClicks'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", RatioImageView.class);
    ivHeaderView = view;
    // Forwards the view itself, which onClicks switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These three text views are only displayed, so they get no listener and no stored View
    // reference.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClicks'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClicks'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClicks'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onClicks'");
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClicks'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClicks'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pull_money, "method 'onClicks'");
    llPullMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second call throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so the destroyed view tree is no longer reachable through the
    // activity.
    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvSign = null;

    // Listeners are detached through the saved views, because most row views have no field on the
    // activity.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llPullMoneyView.setOnClickListener(null);
    llPullMoneyView = null;
  }
}
