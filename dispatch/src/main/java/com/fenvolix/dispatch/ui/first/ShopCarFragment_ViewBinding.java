/*
 * Binds the cart screen's views to the fragment's fields and routes their clicks to its methods,
 * then undoes every binding in unbind. The constructor looks up each view by id in the given root
 * view and assigns it to the fragment. Four views get debounced click listeners: the select-all
 * checkbox, the goods-count label, the action-bar right text and the left icon. Both the
 * goods-count label and the right text call editMode with the clicked view, so that method can
 * tell them apart. unbind may run once only; it clears the fragment's fields and detaches the four
 * listeners.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.dispatch.R;

public class ShopCarFragment_ViewBinding implements Unbinder {
  private ShopCarFragment target;

  /**
   * The clickable views are also kept here so unbind can remove their listeners after the
   * fragment's fields are already cleared.
   */
  private View allCheckBoxView;

  private View tvGoodCountView;

  private View tvEditView;

  private View ivLeftView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView fails with this description if the id is absent from the layout, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.cb, "field 'allCheckBox' and method 'selectAll'");
    target.allCheckBox = Utils.castView(view, R.id.cb, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    // The debouncing listener drops repeated taps that arrive too close together, so selectAll is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_count, "field 'tvGoodCount' and method 'editMode'");
    target.tvGoodCount = Utils.castView(view, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    tvGoodCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMode(p0);
      }
    });
    target.tvQiSong = Utils.findRequiredViewAsType(source, R.id.tv_qisong, "field 'tvQiSong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_bar_right_text, "field 'tvEdit' and method 'editMode'");
    target.tvEdit = Utils.castView(view, R.id.tv_action_bar_right_text, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'finishLft'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishLft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.allCheckBox = null;
    target.tvSumPrice = null;
    target.tvGoodCount = null;
    target.tvQiSong = null;
    target.tvEdit = null;
    target.ivLeft = null;

    // Listeners are removed so the views no longer reference this binding or the fragment after
    // unbind.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    tvGoodCountView.setOnClickListener(null);
    tvGoodCountView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
