/*
 * Routes clicks on et_search in GuangYiGuangActivity's layout to its search method, through a
 * DebouncingOnClickListener that drops repeat clicks arriving before the previous one is handled.
 * No fields are bound, so unbind only detaches that listener, and it throws if run twice.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class GuangYiGuangActivity_ViewBinding implements Unbinder {
  private GuangYiGuangActivity target;

  private View view7f0900e1;

  @UiThread
  public GuangYiGuangActivity_ViewBinding(GuangYiGuangActivity target) {
    // Uses the window's decor view as the root, so et_search is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangYiGuangActivity_ViewBinding(final GuangYiGuangActivity target, View source) {
    this.target = target;

    View view;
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
    GuangYiGuangActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
