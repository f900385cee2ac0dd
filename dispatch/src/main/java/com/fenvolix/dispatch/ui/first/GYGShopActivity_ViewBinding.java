/*
 * Connects GYGShopActivity to its layout: it looks up the banner and container views into the
 * activity's fields and routes clicks on rb_2 and et_search to clicks and search. Clicks pass
 * through DebouncingOnClickListener, which drops a repeat click that arrives before the previous
 * one has been handled. unbind reverses all of this and may be called only once.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

public class GYGShopActivity_ViewBinding implements Unbinder {
  private GYGShopActivity target;

  /**
   * Held so unbind can detach the listener set on the rb_2 view; view7f0900e1 does the same for
   * et_search.
   */
  private View view7f090287;

  private View view7f0900e1;

  @UiThread
  public GYGShopActivity_ViewBinding(GYGShopActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GYGShopActivity_ViewBinding(final GYGShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_2, "method 'clicks'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'search'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GYGShopActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llContainer = null;

    // Removing the listeners drops their references to the activity.
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
