/*
 * Fills each order row in onBind with header text, one inflated goods view per item, and a status
 * label and button set. The label and buttons are chosen by orderStatue and, for statuses 2 and 3,
 * also by orderType. setViewClickListener routes row taps to OnItemClick and the three buttons to
 * OnChildClick, which reads back the button text set in onBind to decide the action. Cancel,
 * return and delete go through a confirmation dialog. Their requests report success only through
 * OnDataChangedListener, which leaves the host to reload.
 */
package com.fenvolix.dispatch.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.ui.fifth.DinnerUserOrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.MyOrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.SupplyUserOrderDetailActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.ProductUtil;
import com.fenvolix.dispatch.widget.PushPhoneDialog;

import java.util.List;

/**
 * Lists a user's orders. Each row shows its goods and status-dependent buttons, and routes clicks
 * to payment, detail screens, chat, or cancel/return/delete requests.
 */
public class OrderAdapter extends BaseRecycleViewAdapter<MyOrderBean> implements ViewHolder.ViewClickListener {

    /**
     * Called after a delete or return request succeeds so the host can reload; may stay null.
     */
    private OnDataChangedListener OnDataChangedListener;

    public OrderAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public void onBind(MyOrderBean itemBean, ViewHolder holder, int position) {
        // The order number and total are shown with fixed prefixes; the total's prefix ends in a
        // yuan sign written as an escape.
        holder.setText(R.id.tv_order_number, "订单编号:" + itemBean.getOrderNumber());
        holder.setText(R.id.tv_total, "合计\u00A5:" + itemBean.getOrderPrice());
        ProductUtil.formatCount(itemBean.getOrderProductCount(), holder.getView(R.id.tv_goods_count));
        LinearLayout rv_container = holder.getView(R.id.ll_container);

        // Must not be null, because size() is called on it; an empty list leaves the goods area
        // empty.
        List<MyOrderBean.OrderItemsBean> orderItems = itemBean.getOrderItems();

        // Rows are recycled, so goods views left by the previous order must be cleared first, or
        // items would pile up.
        rv_container.removeAllViews();
        for (int i = 0; i < orderItems.size(); i++) {
            MyOrderBean.OrderItemsBean orderItemBean = orderItems.get(i);
            // Inflated without attaching so the container's layout params apply; addView attaches
            // it.
            View view = inflater.inflate(R.layout.item_goods, rv_container, false);
            ImageView iv_face = view.findViewById(R.id.iv_face);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_number = view.findViewById(R.id.tv_number);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_guige = view.findViewById(R.id.tv_guige);

            GlideUtil.showWithUrl(orderItemBean.getProductThumbnail(),iv_face);
            tv_name.setText(orderItemBean.getProductName());
            // Quantity is shown with a leading x, so an amount of 3 gives "x3".
            tv_number.setText("x"+orderItemBean.getProductAmount());
            // The spec line puts a fixed label before the product's unit.
            tv_guige.setText("规格:"+orderItemBean.getProductUnit());
            PriceUtil.setPriceFormat(orderItemBean.getProductPrice(),tv_price);
            // Views are attached in loop order, so goods appear in the same order as orderItems.
            rv_container.addView(view);
        }

        // tv_action is the main button, tv_cancel_order is the cancel, return or delete button,
        // and tv_link is the chat-with-merchant button.
        TextView tv_action = holder.getView(R.id.tv_action);
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_cancel_order = holder.getView(R.id.tv_cancel_order);
        TextView tv_link = holder.getView(R.id.tv_link);

        // Every known status sets the visibility of all three buttons, because a recycled row
        // keeps whatever the previous order left.
        switch (itemBean.getOrderStatue()) {
            // Status 1 awaits payment: it shows the pay and cancel buttons and hides chat.
            case 1:
                tv_status.setText("待付款");
                tv_action.setText("立即付款");
                tv_cancel_order.setText("取消订单");

                tv_action.setVisibility(View.VISIBLE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_link.setVisibility(View.GONE);
                break;
            case 2:
                // The label is the same for every type in this status, unlike status 3.
                tv_status.setText("待核销");
                // Type "5" gets a reservation-info button and type "7" a view-order button. Other
                // types offer redeem, return and chat with the merchant.
                if ("5".equals(itemBean.getOrderType())) {
                    tv_action.setText("定席信息");
                    tv_action.setVisibility(View.VISIBLE);
                    tv_cancel_order.setVisibility(View.GONE);
                    tv_link.setVisibility(View.GONE);
                } else if ("7".equals(itemBean.getOrderType())) {
                    tv_action.setText("查看订单");
                    tv_action.setVisibility(View.VISIBLE);
                    tv_cancel_order.setVisibility(View.GONE);
                    tv_link.setVisibility(View.GONE);
                } else {
                    tv_action.setText("我要核销");
                    tv_cancel_order.setText("我要退单");

                    tv_action.setVisibility(View.VISIBLE);
                    tv_cancel_order.setVisibility(View.VISIBLE);
                    tv_link.setVisibility(View.VISIBLE);
                }
                break;
            // Each branch sets the label itself here, because type "7" needs a different one.
            case 3:
                // Status 3 matches status 2 except that type "7" is labelled awaiting receipt
                // (待收货).
                if ("5".equals(itemBean.getOrderType())) {
                    tv_status.setText("待核销");
                    tv_action.setText("定席信息");
                    tv_action.setVisibility(View.VISIBLE);
                    tv_cancel_order.setVisibility(View.GONE);
                    tv_link.setVisibility(View.GONE);
                } else if ("7".equals(itemBean.getOrderType())) {
                    tv_status.setText("待收货");
                    tv_action.setText("查看订单");
                    tv_action.setVisibility(View.VISIBLE);
                    tv_cancel_order.setVisibility(View.GONE);
                    tv_link.setVisibility(View.GONE);
                } else {
                    tv_status.setText("待核销");
                    tv_action.setText("我要核销");
                    tv_cancel_order.setText("我要退单");

                    tv_action.setVisibility(View.VISIBLE);
                    tv_cancel_order.setVisibility(View.VISIBLE);
                    tv_link.setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 4, 5 and 7 differ only in the label. Each keeps the cancel button as a
            // delete button and hides the other two.
            case 4:
                tv_status.setText("待评价");
                tv_cancel_order.setText("删除订单");

                tv_action.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_link.setVisibility(View.GONE);
                break;
            case 5:
                tv_status.setText("已完成");
                tv_cancel_order.setText("删除订单");

                tv_action.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_link.setVisibility(View.GONE);
                break;
            // Status 6 offers only viewing the order, so no request button can be pressed while a
            // return is pending.
            case 6:
                tv_status.setText("退单中");
                tv_action.setText("查看订单");

                tv_action.setVisibility(View.VISIBLE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_link.setVisibility(View.GONE);
                break;
            case 7:
                tv_status.setText("已退单");
                tv_cancel_order.setText("删除订单");

                tv_action.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_link.setVisibility(View.GONE);
                break;
            // Unknown statuses show no buttons at all.
            default:
                tv_action.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_link.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        // The super call keeps the base class's own registration; then the row and the three
        // buttons all report to this adapter.
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
        holder.setChildViewClickListener(R.id.tv_action,this);
        holder.setChildViewClickListener(R.id.tv_cancel_order,this);
        holder.setChildViewClickListener(R.id.tv_link,this);
    }

    @Override
    public void OnChildClick(View v, int position) {
        // The order is looked up from the adapter position at click time, not at bind time.
        MyOrderBean item = getItemBean(position);
        switch (v.getId()) {
            case R.id.tv_action:
                // The action is chosen by the button's current text, so these strings must stay
                // identical to the ones set in onBind.
                String action = ((TextView) v).getText().toString().trim();
                if ("立即付款".equals(action)) {
                    // The price is converted with String.valueOf before it reaches the pay dialog,
                    // along with the order number and type.
                    PayDialogHelper.showPayDialog(context, String.valueOf(item.getOrderPrice()), item.getOrderNumber(), item.getOrderType());
                } else if ("定席信息".equals(action)) {
                    DinnerUserOrderDetailActivity.startMe(context,item.getOrderNumber(),item.getOrderType());
                } else if ("查看订单".equals(action)) {
                    // "查看订单" appears for type 7 in statuses 2 and 3 and for every type in status
                    // 6, so the type picks the detail screen.
                    if ("7".equals(item.getOrderType())) {
                        SupplyUserOrderDetailActivity.startMe(context,item.getOrderNumber(),item.getOrderType());
                    } else {
                        MyOrderDetailActivity.startMe(context,item.getOrderNumber(),item.getOrderType());
                    }
                } else if ("我要核销".equals(action)) {
                    // When ifTelephoneFee is "2", redeeming goes through PushPhoneDialog with the
                    // fee amount instead of opening the order detail.
                    if ("2".equals(item.getIfTelephoneFee())) {
                        new PushPhoneDialog(context,item.getTelephoneFeeMoney(),item.getOrderNumber()).show();
                    }else {
                        // Any other ifTelephoneFee value, null included, opens the general order
                        // detail.
                        MyOrderDetailActivity.startMe(context, item.getOrderNumber(), item.getOrderType());
                    }
                }
                break;
            case R.id.tv_cancel_order:
                // This one button cancels, returns or deletes depending on status; the dialog
                // picks which request to send.
                showDeleteDialog(item, position);
                break;
            case R.id.tv_link:
                // A null item makes the chat button do nothing.
                if (item==null)return;
                ChatActivity.startMe(context,String.valueOf(item.getMerchantUserId()),item.getMerchantLogo(),item.getMerchantName());
                break;
        }
    }

    /**
     * Text and request both follow the status. Statuses 2 and 3 send returnOrder; every other
     * status, including 1 (cancel), sends deleteOrder.
     */
    private void showDeleteDialog(MyOrderBean item, int position) {
        // create() builds the dialog without showing it, so the custom view can be set before
        // show().
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Inflated with no parent because the dialog has no window yet; setView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        TextView tv_text = view.findViewById(R.id.tv_text);
        // Status 6 and unknown statuses hide the button that opens this dialog, so they need no
        // text here.
        switch (item.getOrderStatue()) {
            case 1:
                tv_text.setText("确认取消订单？");
                break;
            case 2:
            case 3:
                tv_text.setText("确认退单？");
                break;
            case 4:
            case 5:
            case 7:
                tv_text.setText("确认删除订单？");
                break;
        }

        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The status is read again on confirm, from the same item object that was bound when
            // the dialog opened.
            if (item.getOrderStatue() == 2 || item.getOrderStatue() == 3) {
            returnOrder(item.getOrderNumber());
            } else {
            deleteOrder(item.getOrderNumber());
            }
            // Dismissed at once; the list only refreshes later if the request succeeds.
            dialog.dismiss();
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Success only notifies the listener and does not touch the adapter's data, so the host must
     * reload the list itself.
     */
    private void deleteOrder(String orderId) {
        // Only receiveResult is overridden, so on failure this code neither calls the listener nor
        // changes the list.
        ApiUtil.getApi()
                .deleteOrder(orderId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object s) {
                        if (OnDataChangedListener!=null)OnDataChangedListener.onDataChanged();
                    }
                });
    }

    /**
     * Same success path as deleteOrder: the host reloads through OnDataChangedListener.
     */
    private void returnOrder(String orderId){
        // The endpoint differs from deleteOrder's; the order number is sent as given.
        ApiUtil.getApi()
                .returnOrder(orderId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object s) {
                        if (OnDataChangedListener!=null)OnDataChangedListener.onDataChanged();
                    }
                });
    }

    @Override
    public void OnItemClick(View v, int position) {
        // Routes by type alone and ignores status. Type "5" opens DinnerUserOrderDetailActivity,
        // "7" opens SupplyUserOrderDetailActivity, and any other type, null included, opens
        // MyOrderDetailActivity.
        MyOrderBean item = getItemBean(position);
        if ("5".equals(item.getOrderType())) {
            DinnerUserOrderDetailActivity.startMe(context, item.getOrderNumber(), item.getOrderType());
        } else if ("7".equals(item.getOrderType())) {
            SupplyUserOrderDetailActivity.startMe(context, item.getOrderNumber(), item.getOrderType());
        } else {
            MyOrderDetailActivity.startMe(context, item.getOrderNumber(), item.getOrderType());
        }
    }

    /**
     * Passing null stops the reload notices.
     */
    public void setOnDataChangedListener(OnDataChangedListener OnDataChangedListener) {
        this.OnDataChangedListener = OnDataChangedListener;
    }

    /**
     * Called with no arguments, so the host learns only that something changed, not which order.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
