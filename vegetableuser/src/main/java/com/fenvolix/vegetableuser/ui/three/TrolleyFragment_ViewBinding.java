/*
 * Wires the views of a TrolleyFragment's layout into its fields and routes their clicks to its
 * methods, then undoes all of that in unbind. The constructor looks up each view by resource ID
 * under the given root, and a missing or wrongly typed view fails with the quoted field
 * description. The select-all checkbox calls setAllSelected. The save, confirm and delete texts
 * all share clickEvent, which receives the clicked view so it can tell them apart. The four
 * clickable views are also held here so unbind can detach their listeners.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public class TrolleyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private TrolleyFragment target;

  /**
   * Clickable views are kept in their own fields so their listeners can still be removed after the
   * fragment's matching fields have been set to null.
   */
  private View rbTotalView;

  private View tvSaveView;

  private View tvConfirmView;

  private View tvDeleteView;

  @UiThread
  public TrolleyFragment_ViewBinding(final TrolleyFragment target, View source) {
    this.target = target;

    View view;
    target.ttb = Utils.findRequiredViewAsType(source, R.id.ttb, "field 'ttb'", TopTitleBar.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rvTrolley = Utils.findRequiredViewAsType(source, R.id.rv_trolley, "field 'rvTrolley'", RecyclerView.class);
    target.rvListing = Utils.findRequiredViewAsType(source, R.id.rv_listing, "field 'rvListing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'setAllSelected'");
    target.rbTotal = Utils.castView(view, R.id.rb_total, "field 'rbTotal'", CheckBox.class);
    rbTotalView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllSelected();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'clickEvent'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickEvent'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'clickEvent'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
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
    TrolleyFragment target = this.target;
    // A second unbind fails here rather than passing quietly, because the first call already
    // dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttb = null;
    target.srl = null;
    target.rvTrolley = null;
    target.rvListing = null;
    target.rbTotal = null;
    target.tvTotal = null;
    target.tvSave = null;
    target.tvConfirm = null;
    target.tvDelete = null;

    // Detaching the listeners lets go of the anonymous listeners, each of which holds the
    // fragment.
    rbTotalView.setOnClickListener(null);
    rbTotalView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
