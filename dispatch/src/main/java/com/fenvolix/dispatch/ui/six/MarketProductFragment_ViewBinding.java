/*
 * Connects MarketProductFragment to its inflated layout with ButterKnife. The constructor looks up
 * six views by id and assigns them to the fragment's fields. It also attaches debounced click
 * listeners that call search, zl and xl. unbind reverses this by nulling the fields and detaching
 * the listeners.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class MarketProductFragment_ViewBinding implements Unbinder {
  private MarketProductFragment target;

  /**
   * The clicked views are kept in these fields so unbind can remove their listeners later.
   */
  private View view45;

  private View view71;

  private View view62;

  @UiThread
  public MarketProductFragment_ViewBinding(final MarketProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout must contain all six ids.
    target.mLeftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'mLeftMenu'", RecyclerView.class);
    target.mRightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'mRightMenu'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.right_menu_tv, "field 'headerView'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.right_menu_item, "field 'headerLayout'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    view45 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap triggers a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zl, "method 'zl'");
    view71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "method 'xl'");
    view62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketProductFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftMenu = null;
    target.mRightMenu = null;
    target.headerView = null;
    target.tvSearch = null;
    target.headerLayout = null;
    target.llType = null;

    // Detaching the listeners stops a later click from reaching the fragment after unbinding.
    view45.setOnClickListener(null);
    view45 = null;
    view71.setOnClickListener(null);
    view71 = null;
    view62.setOnClickListener(null);
    view62 = null;
  }
}
