/*
 * Connects CallPhoneDialog's annotated members to its views: it finds the phone text view and both
 * buttons and sends each button's clicks to the dialog's onClick. unbind undoes this, drops every
 * stored reference and may run only once.
 */
package com.fenvolix.dispatch.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View view2131297127;

  private View view2131297116;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
    // With no root given, views are looked up under the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or of the wrong type, and the quoted text names the
    // member in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297127 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPhoneDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
