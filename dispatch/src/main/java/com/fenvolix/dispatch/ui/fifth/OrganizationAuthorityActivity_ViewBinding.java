/*
 * Connects OrganizationAuthorityActivity's annotated fields to views found by id under a root
 * view, and sends clicks on the confirm button to submitInfo. All ids are looked up as required,
 * so a missing or mistyped view fails at bind time. unbind nulls the fields, detaches the
 * listener, and throws if called again.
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

public class OrganizationAuthorityActivity_ViewBinding implements Unbinder {
  private OrganizationAuthorityActivity target;

  private View tvConfirmView;

  @UiThread
  public OrganizationAuthorityActivity_ViewBinding(OrganizationAuthorityActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationAuthorityActivity_ViewBinding(final OrganizationAuthorityActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The field is named like a TextView but is bound and checked as an EditText.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    // The view is also kept in tvConfirmView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'submitInfo'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener ignores a second quick tap, so one press sends one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationAuthorityActivity target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.etName = null;
    target.tvAddress = null;
    target.etPersonPhone = null;
    target.etPersonName = null;
    target.tvConfirm = null;

    // Detaching the listener drops the button's reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
