/*
 * Uses ButterKnife to connect SearchMarketProductActivity to its layout. It binds the tv_search
 * text view and wires a debounced click on iv_search to searchByName, and unbind undoes both.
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

public class SearchMarketProductActivity_ViewBinding implements Unbinder {
  private SearchMarketProductActivity target;

  private View view45;

  @UiThread
  public SearchMarketProductActivity_ViewBinding(SearchMarketProductActivity target) {
    // The one-argument form uses the activity window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMarketProductActivity_ViewBinding(final SearchMarketProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Throws if iv_search is not in the layout.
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
    SearchMarketProductActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;

    // Detaching the listener keeps later clicks from calling into the unbound activity.
    view45.setOnClickListener(null);
    view45 = null;
  }
}
