/*
 * Binds RegisterActivity's phone, code, two password fields and agreement checkbox to views in an
 * inflated layout, on top of whatever the parent timer-activity binding sets up. The constructor
 * looks up each view by id, where a missing view makes the lookup throw, and stores it on the
 * activity. It also sends clicks on the login, register, timer and policy text views to the one
 * clickEvent handler through debouncing listeners. unbind reverses this once: it clears the
 * activity's fields, detaches the four listeners, then lets the parent clear its own bindings.
 */
package com.fenvolix.dispatch.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseTimerActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseTimerActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private RegisterActivity target;

  private View viewLogin;

  private View viewRegister;

  private View viewTimer;

  private View viewPolicy;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The parent binds its own views first, so its fields exist before this subclass touches the
    // shared layout.
    super(target, source);

    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'cbRegister'", CheckBox.class);
    // Each clickable view is kept in a field only so unbind can remove its listener later; all
    // four route to clickEvent, which must tell them apart by the view passed in.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'clickEvent'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'clickEvent'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer, "method 'clickEvent'");
    viewTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'clickEvent'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.cbRegister = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners stop
    // holding the activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewTimer.setOnClickListener(null);
    viewTimer = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;

    // The parent is cleared last, after this subclass has released everything it bound.
    super.unbind();
  }
}
