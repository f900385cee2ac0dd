/*
 * ButterKnife binding for ZTDOrderDetailActivity. The constructor assigns every bound field from a
 * root view and attaches click listeners to tv_copy and tv_link that forward to onViewClicked;
 * unbind undoes both. The binding holds the activity until unbind, which may run only once,
 * because a second call throws. After unbind all of the activity's bound fields are null, so any
 * code that touches them from then on fails.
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

import com.fenvolix.common.widget.MyActionBar;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;

/**
 * Binds the activity's views by id and wires the copy and contact buttons. Every view is required, so a missing
 * id or a wrong type fails here rather than at first use.
 */
public class ZTDOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ZTDOrderDetailActivity target;

  private View tvCopyView;

  private View tvLinkView;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's content are found.
   * The content view has to be set already, or the required lookups throw.
   */
  @UiThread
  public ZTDOrderDetailActivity_ViewBinding(ZTDOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in the activity's field order. The quoted strings only feed the error
   * message that names the field, and the click method where there is one, when a lookup fails.
   */
  @UiThread
  public ZTDOrderDetailActivity_ViewBinding(final ZTDOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MyTextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", RatioImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_order_no1, "field 'tvOrderNo1'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    target.llVerify1 = Utils.findRequiredViewAsType(source, R.id.ll_verify1, "field 'llVerify1'", LinearLayout.class);
    target.tvOrderNo2 = Utils.findRequiredViewAsType(source, R.id.tv_order_no2, "field 'tvOrderNo2'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llVerify2 = Utils.findRequiredViewAsType(source, R.id.ll_verify2, "field 'llVerify2'", LinearLayout.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // tv_copy and tv_link get click listeners. Each view is kept so unbind() can remove its
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    // The type check against TextView is separate from the lookup because the same untyped view is
    // also kept and given a listener.
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so onViewClicked
    // runs once per accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tv_link shares onViewClicked with tv_copy, and the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", MyTextView.class);
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDial = Utils.findRequiredViewAsType(source, R.id.tv_dial, "field 'tvDial'", MyTextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddressReceive = Utils.findRequiredViewAsType(source, R.id.tv_address_receive, "field 'tvAddressReceive'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this method so that the fields and listeners still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before anything else means a second call
    // reaches the guard and throws instead of clearing twice.
    ZTDOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer holds references to the views.
    target.actionBar = null;
    target.tvStatus = null;
    target.tvStatusText = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.llContainer = null;
    target.tvMoney = null;
    target.tvOrderNo1 = null;
    target.tvVerifyStatus = null;
    target.llVerify1 = null;
    target.tvOrderNo2 = null;
    target.ivQr = null;
    target.llVerify2 = null;
    target.llVerify = null;
    target.tvRemark = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.tvAddress = null;
    target.tvLink = null;
    target.tvDial = null;
    target.tvCancelOrder = null;
    target.tvAction = null;
    target.tvNamePhone = null;
    target.tvAddressReceive = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' reference to the activity through the anonymous
    // listeners.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
  }
}
