/*
 * Binds merchant order cards. Each card shows the order number, a status label, the total, the
 * product count, one inflated row per product, and action links chosen by the status code. Taps on
 * those links call the delete, refuse or agree request. A successful request shows a confirmation
 * dialog and notifies the OnDataChangedListener so the host can reload. The type set by the host
 * decides which detail screen a row tap opens.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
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
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.ui.fifth.MyOrderDetailMerchantActivity;
import com.fenvolix.dispatch.ui.fifth.OrderDetailActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.ProductUtil;

import java.util.List;

public class ShopOrderAdapter extends BaseRecycleViewAdapter<MyOrderBean> implements ViewHolder.ViewClickListener{

    public ShopOrderAdapter(Context context, int layout) {
        super(context, layout);
    }

    private int type;
    public void setType(int type) {
        this.type = type;
    }

    private OnDataChangedListener OnDataChangedListener;

    @Override
    public void onBind(MyOrderBean order, ViewHolder holder, int position) {
        LinearLayout llShop = holder.getView(R.id.ll_shop);
        LinearLayout llOrderInfo = holder.getView(R.id.ll_order_info);
        // Every card hides the shop header and shows the order info block.
        llShop.setVisibility(View.GONE);
        llOrderInfo.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_order_number, "订单编号:" + order.getOrderNumber());
        int orderStatue = order.getOrderStatue();
        String status = "";
        // Codes 4 and 5 share one label, and any code other than 2, 4, 5 or 6 leaves the status
        // text empty.
        switch (orderStatue) {
            case 2:
                status = "待核销";
                break;
            case 4:
            case 5:
                status = "已核销";
                break;
            case 6:
                status = "取消退单";
                break;
        }
        holder.setText(R.id.tv_status, status);

        holder.setText(R.id.tv_total, "合计¥:" + order.getOrderPrice());
        ProductUtil.formatCount(order.getOrderProductCount(), holder.getView(R.id.tv_goods_count));

        LinearLayout llContainer = holder.getView(R.id.ll_container);

        List<MyOrderBean.OrderItemsBean> goods = order.getOrderItems();
        // The container is cleared first because a recycled holder still holds the previous
        // order's product rows; without this, rows would pile up.
        llContainer.removeAllViews();

        for (int i = 0; i < goods.size(); i++) {
            MyOrderBean.OrderItemsBean good = goods.get(i);
            // Each product row is inflated with the container as parent, so it gets the
            // container's layout params, but it is attached only by addView below.
            View view = inflater.inflate(R.layout.item_goods, llContainer, false);
            ImageView ivFace = (ImageView) view.findViewById(R.id.iv_face);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);

            GlideUtil.showWithUrl(good.getProductThumbnail(), ivFace);
            tvName.setText(good.getProductName());
            tvNumber.setText("x" + good.getProductAmount());
            PriceUtil.setPriceFormat( good.getProductPrice(), tvPrice);
            llContainer.addView(view);
        }

        TextView tv_link = holder.getView(R.id.tv_link);
        TextView tv_action = holder.getView(R.id.tv_action);
        orderStatue = order.getOrderStatue();
        // The buttons follow the status: 4 or 5 shows only the delete link, 6 shows the refuse
        // link and the agree action, and every other code hides both.
        switch (orderStatue) {
            default:
                tv_action.setVisibility(View.GONE);
                tv_link.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                tv_action.setVisibility(View.GONE);
                tv_link.setVisibility(View.VISIBLE);
                tv_link.setText("删除订单");
                break;
            case 6:
                tv_action.setVisibility(View.VISIBLE);
                tv_link.setVisibility(View.VISIBLE);
                tv_link.setText("拒绝");
                tv_action.setText("同意");
                break;
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
        holder.setChildViewClickListener(R.id.tv_link, this);
        holder.setChildViewClickListener(R.id.tv_action, this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        MyOrderBean myOrderBean = getItemBean(position);
        // Type 1 opens the merchant detail screen with the order's own type; any other value,
        // including the default 0, opens the general detail screen.
        if (type == 1) {
            MyOrderDetailMerchantActivity.startMe(context, myOrderBean.getOrderNumber(), myOrderBean.getOrderType());
        } else {
            OrderDetailActivity.startMe(context, myOrderBean.getOrderNumber(), "1");
        }
    }

    @Override
    public void OnChildClick(View view, int position) {
        MyOrderBean orderBean = getItemBean(position);
        switch (view.getId()) {
            // The same link means delete for codes 4 and 5 and refuse for code 6; for any other
            // code the tap does nothing.
            case R.id.tv_link:
                //删除订单
                if (orderBean.getOrderStatue() == 4 || orderBean.getOrderStatue() == 5) {
                    merchantDeleteOrder(orderBean.getOrderNumber());
                } else if (orderBean.getOrderStatue() == 6) { // 拒绝
                    disagree(orderBean.getOrderNumber());
                }

                break;
            case R.id.tv_action:
                // 同意
                agree(orderBean.getOrderNumber());
                break;
        }
    }

    /**
     * The three request methods share one shape. On success they show a confirmation and notify
     * the OnDataChangedListener. They leave this adapter's own list untouched, so the host has to
     * reload the data before the row changes.
     */
    private void agree(final String orderNumber) {
        ApiUtil.getApi().agreeReturnOrder(orderNumber).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object response) {
                        showSuccessDialog(orderNumber, "取消申请已同意");
                        if (OnDataChangedListener != null) {
                            OnDataChangedListener.onDataChanged();
                        }
                    }
                });
    }

    private void disagree(final String orderNumber) {
        ApiUtil.getApi().refuseReturnOrder(orderNumber).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object response) {
                        showSuccessDialog(orderNumber, "取消申请已拒绝");
                        if (OnDataChangedListener != null) {
                            OnDataChangedListener.onDataChanged();
                        }
                    }
                });
    }

    private void merchantDeleteOrder(final String orderNumber) {
        ApiUtil.getApi().merchantDeleteOrder(orderNumber).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object response) {
                        showSuccessDialog(orderNumber, "订单已删除");
                        if (OnDataChangedListener != null) {
                            OnDataChangedListener.onDataChanged();
                        }
                    }
                });
    }


    /** An answer that arrives after the list's screen is gone shows nothing, as its window can show no dialog. */
    private void showSuccessDialog(String orderNumber, String msg) {
        // The context must be an Activity, since it is cast here.
        if (((Activity) context).isDestroyed()) return;
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        MyTextView tvText = (MyTextView) dialogView.findViewById(R.id.tv_text);
        tvText.setText("订单号： " + orderNumber);

        // The icon is chosen from the message text. The agree and refuse messages each contain
        // their own key word, and the delete message contains neither, so it falls to the last
        // branch.
        if (msg.contains("同意")) {
            tvText.setDrawableTop(R.drawable.ic_agree_primary, 60, 15);
        } else if (msg.contains("拒绝")) {
            tvText.setDrawableTop(R.drawable.ic_disagree_primary, 60, 15);
        } else {
            tvText.setDrawableTop(R.drawable.ic_delete_success, 60, 15);
        }


        ((TextView) dialogView.findViewById(R.id.tv_tips)).setText(msg);
        // The confirm button only closes the dialog and starts no further request.
        dialogView.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    /**
     * Without a listener the requests still run and show their dialog, but the host is not told to
     * refresh.
     */
    public void setOnDataChangedListener(OnDataChangedListener OnDataChangedListener) {
        this.OnDataChangedListener = OnDataChangedListener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
