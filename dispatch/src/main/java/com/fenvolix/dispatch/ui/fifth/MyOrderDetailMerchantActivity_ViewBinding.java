/*
 * Wires the merchant order-detail screen's views to the activity's fields and routes clicks on
 * five of them to the activity's single onViewClicked handler. The constructor looks up each view
 * by id in the given root and assigns it to the matching activity field. For the clickable views
 * it also keeps its own reference so that unbind can detach the listener later. unbind may run
 * once; it nulls every activity field and listener so the activity no longer points at its views
 * after teardown.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;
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

public class MyOrderDetailMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private MyOrderDetailMerchantActivity target;

  /**
   * Views that carry a click listener are kept here as well as on the activity, because unbind
   * clears the activity fields before it detaches the listeners.
   */
  private View tvCopyView;
  private View tvLinkView;
  private View tvDialView;
  private View tvCancelOrderView;
  private View tvActionView;

  @UiThread
  public MyOrderDetailMerchantActivity_ViewBinding(MyOrderDetailMerchantActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailMerchantActivity_ViewBinding(final MyOrderDetailMerchantActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the layout
    // or the view has a different type, so a layout change shows up here at bind time rather than
    // as a null later.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MyTextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", RatioImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // The shared local view is reused for each clickable view: found once, cast for the field,
    // stored for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a fast double tap calls onViewClicked once; the handler tells the five views apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", MyTextView.class);
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dial, "field 'tvDial' and method 'onViewClicked'");
    target.tvDial = Utils.castView(view, R.id.tv_dial, "field 'tvDial'", MyTextView.class);
    tvDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailMerchantActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, throws here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binding itself no longer holds the activity.
    this.target = null;

    target.actionBar = null;
    target.tvStatus = null;
    target.tvStatusText = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.llContainer = null;
    target.tvMoney = null;
    target.tvRemark = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.tvAddress = null;
    target.tvLink = null;
    target.tvDial = null;
    target.tvCancelOrder = null;
    target.tvAction = null;

    // Listeners are removed because each anonymous listener holds the activity as target, which
    // would keep it reachable through the view.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    tvDialView.setOnClickListener(null);
    tvDialView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
