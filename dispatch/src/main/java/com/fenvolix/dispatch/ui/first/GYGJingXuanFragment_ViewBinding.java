/*
 * Connects a GYGJingXuanFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the matching fragment field, and sets debouncing click listeners: iv_shop, ll_dj
 * and ll_yx call toMore, and rb_2 and rb_3 call clicks. It also builds the imageViews and
 * textViews lists from four ids each. unbind nulls every bound field and detaches each listener,
 * and it may run only once per binding.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class GYGJingXuanFragment_ViewBinding implements Unbinder {
  private GYGJingXuanFragment target;

  /**
   * These hold the clickable views only so unbind can remove their listeners.
   */
  private View ivShopClickView;

  private View rb2ClickView;

  private View rb3ClickView;

  private View llDjClickView;

  private View llYxClickView;

  @UiThread
  public GYGJingXuanFragment_ViewBinding(final GYGJingXuanFragment target, View source) {
    this.target = target;

    View view;
    // iv_shop is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'toMore'");
    target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    ivShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The field named iv2 receives the view with id iv_price. The view with id iv2 becomes the
    // second entry of imageViews instead.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv2'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'clicks'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    rb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'clicks'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    rb3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    // ll_dj and ll_yx have no fields; only their listeners are kept, and toMore tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.ll_dj, "method 'toMore'");
    llDjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yx, "method 'toMore'");
    llYxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    // List order follows the ids iv1 to iv4 and tv1 to tv4, which is the slot order
    // setYellowZoneData indexes into. Each lookup throws if its view is missing.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv3, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv4, "field 'imageViews'", ImageView.class));
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GYGJingXuanFragment target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShop = null;
    target.banner = null;
    target.iv2 = null;
    target.rg = null;
    target.rb2 = null;
    target.rb3 = null;
    target.imageViews = null;
    target.textViews = null;

    // Detaching the listeners keeps later taps from reaching a fragment whose view fields have
    // just been set to null.
    ivShopClickView.setOnClickListener(null);
    ivShopClickView = null;
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    rb3ClickView.setOnClickListener(null);
    rb3ClickView = null;
    llDjClickView.setOnClickListener(null);
    llDjClickView = null;
    llYxClickView.setOnClickListener(null);
    llYxClickView = null;
  }
}
