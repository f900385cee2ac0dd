/*
 * Connects GYGTypeFragment to a view tree the caller passes in: it fills the image, group and two
 * radio button fields and sends clicks on rb_2 and rb_3 to the fragment's clicks method, which
 * tells them apart by view id. Clicks pass through DebouncingOnClickListener, which drops repeats
 * arriving before the previous click is handled. unbind clears the fields and listeners and throws
 * if called twice.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class GYGTypeFragment_ViewBinding implements Unbinder {
  private GYGTypeFragment target;

  /**
   * Kept so unbind can remove the listener from the rb_2 view; view7f090289 does the same for
   * rb_3.
   */
  private View view7f090287;

  private View view7f090289;

  @UiThread
  public GYGTypeFragment_ViewBinding(final GYGTypeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if iv_price is missing or is not an ImageView, naming field iv2 in the message.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv2'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // One lookup serves both the rb2 field and the click listener; castView then checks that the
    // view really is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'clicks'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'clicks'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GYGTypeFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv2 = null;
    target.rg = null;
    target.rb2 = null;
    target.rb3 = null;

    // Detaching the listeners drops their references to the fragment.
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
