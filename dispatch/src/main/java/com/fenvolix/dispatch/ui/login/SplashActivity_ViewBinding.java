/*
 * Binds SplashActivity's agreement checkbox and entry panel to views in an inflated layout. It
 * also wires the policy and enter text views to the activity's policy() and enter() methods
 * through debouncing listeners. Lookups throw if a view id is missing. unbind must be called at
 * most once: it clears the activity's fields and detaches both listeners.
 */
package com.fenvolix.dispatch.ui.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to reject a repeat call.
   */
  private SplashActivity target;

  private View viewPolicy;

  private View viewEnter;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'checkBox'", CheckBox.class);
    // The entry panel is bound as a plain View because the activity only changes its visibility.
    target.llEnter = Utils.findRequiredView(source, R.id.ll_enter, "field 'llEnter'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'policy'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.policy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'enter'");
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.llEnter = null;

    // Removing the listeners drops the anonymous classes' hold on the activity before the view
    // references are cleared.
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
