/*
 * Binds ZTDCenterActivity's header image and name view and sends taps on the two list rows and the
 * QR icon to clickEvents. All three listeners share that one method, which tells the source apart
 * by the view passed in. Each clickable view is kept in its own field only so unbind can remove
 * its listener. unbind nulls the target first, so calling it twice throws.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ZTDCenterActivity_ViewBinding implements Unbinder {
  private ZTDCenterActivity target;

  private View ll1View;

  private View ll2View;

  private View ivQrView;

  @UiThread
  public ZTDCenterActivity_ViewBinding(ZTDCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTDCenterActivity_ViewBinding(final ZTDCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The name field is looked up by the status id, matching the annotation on the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickEvents'");
    ll1View = view;
    // Debounced so rapid repeat taps collapse into a single clickEvents call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'clickEvents'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'clickEvents'");
    ivQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTDCenterActivity target = this.target;
    // The throw guards against a repeated unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;

    // Detaching the listeners removes the views' references back to the activity through target.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ivQrView.setOnClickListener(null);
    ivQrView = null;
  }
}
