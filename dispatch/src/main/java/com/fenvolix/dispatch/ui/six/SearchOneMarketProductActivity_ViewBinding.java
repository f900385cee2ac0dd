/*
 * Uses ButterKnife to connect SearchOneMarketProductActivity to its layout. It binds tv_search and
 * wires a debounced iv_search click to searchByName, and unbind clears both.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class SearchOneMarketProductActivity_ViewBinding implements Unbinder {
  private SearchOneMarketProductActivity target;

  private View view45;

  @UiThread
  public SearchOneMarketProductActivity_ViewBinding(SearchOneMarketProductActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOneMarketProductActivity_ViewBinding(final SearchOneMarketProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The required lookup throws if the layout lacks iv_search.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchByName'");
    view45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchByName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOneMarketProductActivity target = this.target;
    // Calling unbind twice throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;

    // Removes the click listener so the activity is no longer referenced after unbinding.
    view45.setOnClickListener(null);
    view45 = null;
  }
}
