/*
 * Binds the location text and the two menu lists of a ClassifyFragment by resource ID, and sends
 * clicks on the message icon and the search bar to its clickEvent. unbind reverses all of this. A
 * missing or wrongly typed view fails at bind time with the quoted description.
 */
package com.fenvolix.vegetableuser.ui.two;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.vegetableuser.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * The message and search views are not fields of the fragment; they are held only so unbind can
   * remove their listeners.
   */
  private View messageView;

  private View searchView;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.tvGetPositioning = Utils.findRequiredViewAsType(source, R.id.tv_getPositioning, "field 'tvGetPositioning'", TextView.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", RecyclerView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'clickEvent'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_search, "method 'clickEvent'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetPositioning = null;
    target.leftMenu = null;
    target.rightMenu = null;

    messageView.setOnClickListener(null);
    messageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
