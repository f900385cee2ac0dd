/*
 * Binds SubmitCircleActivity's three view fields and wires three taps to selectTopic,
 * selectAddress and addOne. The activity-only constructor uses the window's decor view as the
 * root. The tapped views are kept so that unbind can remove their listeners as well as null the
 * fields. unbind may run only once.
 */
package com.fenvolix.dispatch.ui.second;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SubmitCircleActivity_ViewBinding implements Unbinder {
  private SubmitCircleActivity target;

  private View tvTitleView;
  private View tvAddressView;
  private View actionBarRightTextView;

  @UiThread
  public SubmitCircleActivity_ViewBinding(SubmitCircleActivity target) {
    // Using the decor view as the root lets ids anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCircleActivity_ViewBinding(final SubmitCircleActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // One lookup serves both the field and the click method, and the message names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'selectTopic'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener ignores further taps on any debounced view until clicking is
    // re-enabled on the main thread after the current tap, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'selectAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    // This view has no field, only a click method. It is still kept so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "method 'addOne'");
    actionBarRightTextView = view;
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
    SubmitCircleActivity target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvTitle = null;
    target.tvAddress = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // already null.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    actionBarRightTextView.setOnClickListener(null);
    actionBarRightTextView = null;
  }
}
