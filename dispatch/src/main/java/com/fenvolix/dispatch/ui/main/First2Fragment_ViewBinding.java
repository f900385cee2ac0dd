/*
 * Wires a First2Fragment to the views of its layout and later undoes that wiring. The constructor
 * finds each required view under the given root by resource id and stores it in the fragment's
 * fields. It also attaches debouncing click listeners that forward taps to the fragment's clicks,
 * search, teHui, shopCar and msg methods. Every view that gets a listener is kept in a field here,
 * so unbind can detach it later. unbind must run after the constructor and only once; it clears
 * the fragment's fields and the listeners, and a second call throws.
 */
package com.fenvolix.dispatch.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class First2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private First2Fragment target;

  /**
   * Views that carry listeners are kept here because the fragment has no field for several of them
   * (search, teHui, shopCar, msg and rb_1), yet unbind still has to reach them.
   */
  private View rb2View;

  private View rb3View;

  private View rb5View;

  private View searchView;

  private View teHuiView;

  private View shopCarView;

  private View msgView;

  private View rb1View;

  /**
   * Each lookup throws an exception when its id is missing from source or the view has the wrong
   * type, and the description string names the field or method in that message, so the layout must
   * contain every id used below.
   */
  @UiThread
  public First2Fragment_ViewBinding(final First2Fragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // One lookup serves both the rb2 field and the listener; castView checks that the view is a
    // RadioButton before it is stored.
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'clicks'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through because rb_1, rb_2, rb_3 and rb_5 all share clicks,
        // which has to tell them apart.
        target.clicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'clicks'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", RadioButton.class);
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'clicks'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", RadioButton.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    // This view is looked up only to attach a listener; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv0, "method 'teHui'");
    teHuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.teHui();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_car, "method 'shopCar'");
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'msg'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.msg();
      }
    });
    // Unlike the other radio buttons, rb_1 is not stored on the fragment; it is reachable only
    // through rb1View.
    view = Utils.findRequiredView(source, R.id.rb_1, "method 'clicks'");
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicks(v);
      }
    });
    // The list follows argument order, so index i holds the view with id iv_i, from iv_0 to iv_16.
    // Required lookups never yield null, so the filter keeps all seventeen.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_0, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_12, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_13, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_14, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_15, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_16, "field 'imageViews'", ImageView.class));
    // Ids are mixed: indexes 0 to 2 are tv0 to tv2, while indexes 3 and 4 are tv_3 and tv_4.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv0, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'textViews'", TextView.class));
  }

  /**
   * Subclasses that override unbind must call this version, or the fragment's fields and listeners
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    First2Fragment target = this.target;
    // A second unbind fails here instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding onto views after its layout is
    // gone.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.radioGroup = null;
    target.llContent = null;
    target.banner = null;
    target.iv1 = null;
    target.iv2 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb5 = null;
    target.imageViews = null;
    target.textViews = null;

    // Each anonymous listener captures target, so a view that outlives the binding would keep the
    // fragment reachable unless its listener is removed.
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    searchView.setOnClickListener(null);
    searchView = null;
    teHuiView.setOnClickListener(null);
    teHuiView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
  }
}
