/*
 * Binds the order-detail activity's views to its fields and sets up their click handling with
 * ButterKnife's lookup helpers. The two-argument constructor looks up each id under the given
 * root, casts the view to the field's type and stores it on the target. Six of the views also get
 * a debouncing listener that forwards to the target's single onViewClicked method. Those six views
 * are kept in this object's own fields so unbind can later detach their listeners. unbind clears
 * every target field and listener, and it may run only once per binding.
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

public class DinnerUserOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private DinnerUserOrderDetailActivity target;

    /**
     * Views that received a click listener. They are held apart from the target's fields so unbind
     * can still reach them after those fields are cleared.
     */
    private View viewTvCopy;
    private View viewTvLink;
    private View viewTvDial;
    private View viewTvCancelOrder;
    private View viewTvLinkBottom;
    private View viewTvAction;

    @UiThread
    public DinnerUserOrderDetailActivity_ViewBinding(DinnerUserOrderDetailActivity target) {
        // The window's decor view is the search root, so every bound id must exist somewhere in
        // the activity's window hierarchy by the time this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DinnerUserOrderDetailActivity_ViewBinding(final DinnerUserOrderDetailActivity target, View source) {
        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class, so layout and field types must stay in step. The quoted strings
        // only label that error.
        this.target = target;

        // Scratch reference reused for every clickable view: the view is looked up once, cast into
        // the target field, remembered for unbind, then given its listener.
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
        // tvCopy is both a field and a click source, so the error label names both uses.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewTvCopy = view;
        // The debouncing listener ignores further clicks on debounced views until the main thread
        // has processed the current one. doClick passes the view on because all six clickable
        // views share one handler, and the view is the only clue to which was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Same steps as tvCopy, but the cast is to MyTextView, so the layout element must be that
        // type or a subclass.
        view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
        target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", MyTextView.class);
        viewTvLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dial, "field 'tvDial' and method 'onViewClicked'");
        target.tvDial = Utils.castView(view, R.id.tv_dial, "field 'tvDial'", MyTextView.class);
        viewTvDial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        viewTvCancelOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_link_bottom, "field 'tvLinkBottom' and method 'onViewClicked'");
        target.tvLinkBottom = Utils.castView(view, R.id.tv_link_bottom, "field 'tvLinkBottom'", TextView.class);
        viewTvLinkBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvAction is the last clickable view. Any clickable view added here also needs its own
        // saved reference and a listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
        target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
        viewTvAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are display-only and get no listener.
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvAddressReceive = Utils.findRequiredViewAsType(source, R.id.tv_address_receive, "field 'tvAddressReceive'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled first, so a repeated unbind throws
        // instead of writing to the released activity again.
        DinnerUserOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every reference the activity holds to its bound views.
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
        target.tvLinkBottom = null;
        target.tvAction = null;
        target.tvNamePhone = null;
        target.tvAddressReceive = null;
        target.tvAllMoney = null;
        target.tvPayMoney = null;
        target.tvLeftMoney = null;
        target.tvUseTime = null;

        // Listeners are removed through the saved views because the matching target fields were
        // nulled above. Each listener refers to the target, so leaving it set would keep the
        // activity reachable from the view.
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewTvLink.setOnClickListener(null);
        viewTvLink = null;
        viewTvDial.setOnClickListener(null);
        viewTvDial = null;
        viewTvCancelOrder.setOnClickListener(null);
        viewTvCancelOrder = null;
        viewTvLinkBottom.setOnClickListener(null);
        viewTvLinkBottom = null;
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
    }
}
