/*
 * Connects a WineDetailActivity to its layout. The constructor finds the name, price, count and
 * container views and stores them on the activity. It also connects the rating view and the buy
 * button to shopPl and buyNew through debouncing click listeners. unbind nulls every field and
 * detaches both listeners, and it fails if it is called a second time.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;

public class WineDetailActivity_ViewBinding implements Unbinder {
  private WineDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can clear their listeners.
   */
  private View tvPlView;

  private View buyNewView;

  @UiThread
  public WineDetailActivity_ViewBinding(WineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineDetailActivity_ViewBinding(final WineDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    View view;
    // The tv_pl view is both a field and a click target, so it is found once and then used for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'shopPl'");
    // Throws if the view with id tv_pl is not a MyTextView.
    target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", MyTextView.class);
    tvPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopPl();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buyNew, "method 'buyNew'");
    buyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNew();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WineDetailActivity target = this.target;
    // A null target means unbind already ran, so the method throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvPl = null;
    target.llContainer = null;

    // Detaching the listeners stops a late click from calling into an activity whose fields are
    // now null.
    tvPlView.setOnClickListener(null);
    tvPlView = null;
    buyNewView.setOnClickListener(null);
    buyNewView = null;
  }
}
