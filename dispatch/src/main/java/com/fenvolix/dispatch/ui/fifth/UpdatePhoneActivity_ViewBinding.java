/*
 * Binds UpdatePhoneActivity's three input fields and its confirm and timer buttons, both routed to
 * clickEvents with the clicked view so it can tell them apart. It extends the base timer
 * activity's binding, so the base views are bound first in the constructor and released last in
 * unbind.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseTimerActivity_ViewBinding;

public class UpdatePhoneActivity_ViewBinding extends BaseTimerActivity_ViewBinding {
  private UpdatePhoneActivity target;

  private View confirmView;

  private View timerView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    // super must run first in Java, and it binds the views BaseTimerActivity itself needs.
    super(target, source);

    this.target = target;

    View view;
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickEvents'");
    confirmView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer, "method 'clickEvents'");
    timerView = view;
    // The timer button shares clickEvents with confirm; its own id sends it to the sendCode
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.etOldPhone = null;
    target.etNewPhone = null;
    target.etCode = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    timerView.setOnClickListener(null);
    timerView = null;

    // The base binding is released after this class's own views, mirroring the constructor order.
    super.unbind();
  }
}
