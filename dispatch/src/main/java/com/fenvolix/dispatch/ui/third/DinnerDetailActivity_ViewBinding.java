/*
 * Connects DinnerDetailActivity to its views. It casts the addCar view into tvCollect and routes
 * clicks on addCar, tv_chat and buyNew to collect, chat and buyNew through debouncing listeners.
 * unbind undoes this once, and a missing view makes the constructor throw.
 */
package com.fenvolix.dispatch.ui.third;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class DinnerDetailActivity_ViewBinding implements Unbinder {
  private DinnerDetailActivity target;

  private View collectView;
  private View chatView;
  private View buyNewView;

  @UiThread
  public DinnerDetailActivity_ViewBinding(DinnerDetailActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinnerDetailActivity_ViewBinding(final DinnerDetailActivity target, View source) {
    this.target = target;

    View view;
    // One view serves as both the tvCollect field and the collect click target.
    view = Utils.findRequiredView(source, R.id.addCar, "field 'tvCollect' and method 'collect'");
    target.tvCollect = Utils.castView(view, R.id.addCar, "field 'tvCollect'", TextView.class);
    collectView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first is
    // handled, so a fast double tap does not fire collect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'chat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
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
    DinnerDetailActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollect = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    collectView.setOnClickListener(null);
    collectView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    buyNewView.setOnClickListener(null);
    buyNewView = null;
  }
}
