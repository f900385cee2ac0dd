/*
 * Connects OrderDetailActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the shop row and the confirm button to shopDetail and changeOrder. Every id is
 * looked up as required, so Butterknife's lookup fails at bind time if the layout lacks one.
 * unbind reverses the work once: it nulls the activity's fields, detaches both click listeners and
 * refuses a second call.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View rlShopDetailView;

  private View tvConfirmView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only serves to name the field in the error raised when the view is
    // missing or of the wrong type.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", RatioImageView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This view is also kept in rlShopDetailView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.rl_shop_detail, "field 'rlShopDetail' and method 'shopDetail'");
    target.rlShopDetail = view;
    rlShopDetailView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopDetail();
      }
    });
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'changeOrder'");
    // castView checks the already found view against TextView before assigning it.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvOrderNumber = null;
    target.ivFace = null;
    target.ivQr = null;
    target.tvShopName = null;
    target.tvCodeTitle = null;
    target.tvAddress = null;
    target.rlShopDetail = null;
    target.tvReceiveName = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to the target activity.
    rlShopDetailView.setOnClickListener(null);
    rlShopDetailView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
