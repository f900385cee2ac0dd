/*
 * Binds VipActivity's upper image, which also takes clicks, plus the date text and the lower
 * image. unbind detaches the click listener and clears the fields, failing if called twice.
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

import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View payView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'pay'");
    // One lookup serves both the field and the click, so the RatioImageView cast fails if the
    // layout's iv_1 is another view type.
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", RatioImageView.class);
    payView = view;
    // Each debounced click calls pay, which itself decides between ordering and a toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvDate = null;
    target.iv2 = null;

    // Detaching the listener keeps a late click from running pay and its request after the views
    // are released.
    payView.setOnClickListener(null);
    payView = null;
  }
}
