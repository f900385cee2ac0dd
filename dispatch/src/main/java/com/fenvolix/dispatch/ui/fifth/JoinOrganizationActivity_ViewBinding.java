/*
 * Binds the join-organization screen's views into fields of JoinOrganizationActivity and routes
 * their clicks back to it. The constructor finds each view by id and stores it on the activity.
 * For the three clickable views it also keeps a reference here, so unbind() can detach their
 * listeners later. The tv_org and tv_address views both call clickEvents with the clicked view,
 * while tv_confirm calls addOne. unbind() may run only once, and afterwards all of the activity's
 * bound fields are null.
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

public class JoinOrganizationActivity_ViewBinding implements Unbinder {
  private JoinOrganizationActivity target;

  private View orgView;

  private View addressView;

  private View confirmView;

  @UiThread
  public JoinOrganizationActivity_ViewBinding(JoinOrganizationActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    // Otherwise the lookups of required ids below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinOrganizationActivity_ViewBinding(final JoinOrganizationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_org, "field 'tvOrg' and method 'clickEvents'");
    target.tvOrg = Utils.castView(view, R.id.tv_org, "field 'tvOrg'", TextView.class);
    orgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // clickEvents only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'clickEvents'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // Unlike the two views above, this view calls addOne without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'addOne'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOne();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinOrganizationActivity target = this.target;
    // The first call nulls target, so a second call throws here before touching any field or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrg = null;
    target.tvTips = null;
    target.tvAddress = null;
    target.tvConfirm = null;
    target.etAddress = null;
    target.etName = null;
    target.etPhone = null;

    orgView.setOnClickListener(null);
    orgView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
