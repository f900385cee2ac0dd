/*
 * Connects a SupplyCenterActivity to its layout. It looks up ten required views and stores each in
 * the activity's matching field. It also attaches debounced click listeners that forward tv_more
 * to moreOrder and tv_tx to tx. A lookup fails with an error naming the field or method if its
 * view is missing or of the wrong type. unbind clears the target, each bound field and both
 * listeners, and may run only once.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

public class SupplyCenterActivity_ViewBinding implements Unbinder {
  private SupplyCenterActivity target;

  private View view7f0902b2;

  private View view7f0902ec;

  @UiThread
  public SupplyCenterActivity_ViewBinding(SupplyCenterActivity target) {
    // Binds against the whole window's decor view, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyCenterActivity_ViewBinding(final SupplyCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", RatioImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The tv_guige view lands in tvMarket. The field and id names differ, so a layout change must
    // keep this id.
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvMarket'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'moreOrder'");
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tx, "method 'tx'");
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can be nulled after this.target is
    // cleared. A second call finds null and throws.
    SupplyCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFace = null;
    target.tvShopName = null;
    target.tvMarket = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the activity.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
  }
}
