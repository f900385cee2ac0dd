/*
 * Connects SixFragment's annotated fields and click methods to the views of its layout. The
 * constructor looks up six views by id and stores them in the fragment's fields, then wires four
 * views to the shop cart, message, search and more-low-price handlers through debouncing click
 * listeners. unbind reverses both steps and may run once; a second call throws
 * IllegalStateException.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class SixFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as already released.
   */
  private SixFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view7f09018a;

  private View view7f090170;

  private View view7f0901e6;

  private View view7f0903a8;

  @UiThread
  public SixFragment_ViewBinding(final SixFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field name is used in the error that findRequiredViewAsType reports when the view
    // is missing or of another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llRzsc = Utils.findRequiredViewAsType(source, R.id.ll_rzsc, "field 'llRzsc'", LinearLayout.class);
    target.llChief = Utils.findRequiredViewAsType(source, R.id.ll_chief, "field 'llChief'", LinearLayout.class);
    target.llDjqg = Utils.findRequiredViewAsType(source, R.id.ll_djqg, "field 'llDjqg'", LinearLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'shopCar'");
    view7f09018a = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so fast
    // double taps do not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'msg'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'llSearch'");
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'moreLowPrice'");
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLowPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SixFragment target = this.target;
    // target is read and nulled first, so a repeated unbind hits this check instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llRzsc = null;
    target.llChief = null;
    target.llDjqg = null;
    target.rb1 = null;
    target.rg = null;

    // Listeners, which refer to the fragment, are removed before the view references are dropped.
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
  }
}
