/*
 * Connects NongHuOrderDetailActivity's view fields to the views in its layout and routes clicks to
 * its single handler. The constructor looks up each field by id and fails if a view is missing or
 * of the wrong type. For the five clickable views it also keeps the View itself, so the listener
 * can be removed later. unbind reverses this: it clears every field and listener, and it may be
 * called only once.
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

public class NongHuOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private NongHuOrderDetailActivity target;

  /**
   * These five fields hold the clickable views kept for unbind, in the order the constructor finds
   * them: copy, link, dial, cancel and action.
   */
  private View view2131297129;

  private View view2131297179;

  private View view2131297145;

  private View view2131297115;

  private View view2131297097;

  @UiThread
  public NongHuOrderDetailActivity_ViewBinding(NongHuOrderDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NongHuOrderDetailActivity_ViewBinding(final NongHuOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name goes into that error message.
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
    // For clickable views the plain View is fetched first and then cast for the field, so the same
    // object can get a listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131297129 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards to
    // onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Same pattern as tv_copy; all five listeners call the one onViewClicked method.
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", MyTextView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dial, "field 'tvDial' and method 'onViewClicked'");
    target.tvDial = Utils.castView(view, R.id.tv_dial, "field 'tvDial'", MyTextView.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are bound after the clickable ones; the order has no effect, since each
    // lookup is independent.
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddressReceive = Utils.findRequiredViewAsType(source, R.id.tv_address_receive, "field 'tvAddressReceive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeated call hits the null check
    // and throws instead of clearing twice.
    NongHuOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released; any use of these fields
    // after unbind sees null.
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

    // Listeners are removed from the stored views so that they no longer reach the activity
    // through target.
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
