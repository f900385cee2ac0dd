/*
 * Connects TuiGuang1Fragment to its layout: finds iv_qrcode, stores it in ivCode and forwards long
 * clicks on it to save, whose return value decides whether the event is consumed; unbind undoes
 * this once.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class TuiGuang1Fragment_ViewBinding implements Unbinder {
  private TuiGuang1Fragment target;

  private View qrCodeView;

  @UiThread
  public TuiGuang1Fragment_ViewBinding(final TuiGuang1Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivCode' and method 'save'");
    target.ivCode = Utils.castView(view, R.id.iv_qrcode, "field 'ivCode'", ImageView.class);
    qrCodeView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuang1Fragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;

    // Dropping the listener stops later long presses from calling save on a fragment whose views
    // are gone.
    qrCodeView.setOnLongClickListener(null);
    qrCodeView = null;
  }
}
