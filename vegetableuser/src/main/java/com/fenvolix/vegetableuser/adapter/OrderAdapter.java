/*
 * Binds the rows of an order list. Each row shows the supplier, the goods name with its count, the
 * date, the price and a state label chosen from the status string, and only the action buttons
 * that state allows. A tap on the row opens the order detail web page for the order number. The
 * pay, cancel, confirm and delete buttons hand the order number to an OnViewClickListener set by
 * the owner. Because holders are recycled, every bind first hides all buttons and clears the
 * label, then applies the state.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.OrderBean;
import com.fenvolix.vegetableuser.ui.mine.OrderDetailWebViewActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * 订单
 *
 */
public class OrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    /**
     * Read when a click happens, not when the row is bound, so a listener set after the rows are
     * bound still receives the clicks.
     */
    private OnViewClickListener onViewClickListener;

    public OnViewClickListener getOnViewClickListener() {
        return onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * layout is the row layout id, and it must contain every view id that showLLOrder looks up.
     */
    public OrderAdapter(Context context, int layout) {
        super(context, layout);
    }

    /**
     * Tapping anywhere on the row opens the order detail by order number. The action buttons have
     * their own handlers.
     */
    @Override
    public void onBind(final OrderBean orderBean, ViewHolder holder, int position) {

        // Runs on every bind, including for recycled holders, so the views and button handlers
        // always belong to the order now shown.
        showLLOrder(orderBean, holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // String.format puts the order number into the WebUrl.ORDERDETAIL pattern, and
                    // the page opens with the adapter's context.
                    String orderDetailUrl = String.format(WebUrl.ORDERDETAIL, orderBean.getOrderNumber());
                    OrderDetailWebViewActivity.startMe(context, orderDetailUrl);
            }
        });
    }


    /**
     * Binds an order row. The status string decides the state label and which action buttons
     * appear.
     */
    private void showLLOrder(OrderBean orderBean, ViewHolder holder, int position) {
        // The holder looks these views up again on every bind, by ids from the row layout.
        final ImageView ivImg        = holder.getView(R.id.iv_img);
        final TextView tvName       = holder.getView(R.id.tv_name);
        final TextView tvState      = holder.getView(R.id.tv_state);
        final TextView tvDate       = holder.getView(R.id.tv_date);
        final TextView tvContent    = holder.getView(R.id.tv_content);
        final TextView tvMoney      = holder.getView(R.id.tv_money);
        final TextView tvShowDetail    = holder.getView(R.id.tv_show_detail);
        final TextView tvAddEvaluation = holder.getView(R.id.tv_add_evaluation);
        final TextView tvDeleteOrder   = holder.getView(R.id.tv_delete_order);
        final TextView tvConfirmGoods  = holder.getView(R.id.tv_confirm_goods);
        final TextView tvGoPayment     = holder.getView(R.id.tv_go_payment);
        final TextView tvCancel        = holder.getView(R.id.tv_cancel);


        String thumbnail = orderBean.getThumbnail();
        final String goodsId = orderBean.getGoodsId();
        // Final so that the button handlers below can capture it; each handler keeps the number of
        // the order bound at that moment.
        final String orderNumber = orderBean.getOrderNumber();
        String createTime = orderBean.getCreateTime();
        String price = orderBean.getPrice();
        String supplier = orderBean.getCompany_name();
        String number = orderBean.getNum();
        String name = orderBean.getGoodsName();
        String status = orderBean.getStatus();

        GlideUtil.showWithUrl(thumbnail, ivImg);
        // The title shows the order's company name, not the goods name.
        tvName.setText(supplier);

        //默认
        tvShowDetail.setVisibility(View.GONE);
        tvAddEvaluation.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);
        tvConfirmGoods.setVisibility(View.GONE);
        tvGoPayment.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        // Without this, a status with no case below would keep the label left by the row that the
        // holder showed before.
        tvState.setText("");

        // The status must not be null, or the switch throws NullPointerException.
        switch (status) {
            // Only "0" offers pay and cancel, only "2" offers confirm receipt, and only "4" offers
            // delete. The other listed states only show the detail button.
            case "0":
                tvState.setText("未付款");
                tvGoPayment.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvState.setText("待发货");
                tvShowDetail.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvState.setText("待收货");
                tvShowDetail.setVisibility(View.VISIBLE);
                tvConfirmGoods.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvState.setText("已收货");
                tvShowDetail.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvState.setText("已评价");
                tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            // No case handles "5" or "6". Those statuses, and any other value, leave the row with
            // an empty label and every button hidden.
            case "7":
                tvState.setText("已取消");
                tvShowDetail.setVisibility(View.VISIBLE);
                break;
            case "8":
                tvState.setText("已选择配送员");
                tvShowDetail.setVisibility(View.VISIBLE);
                break;
        }
        // For example, name "Tomato" and number "3" give "Tomato  等3件商品".
        tvContent.setText(name + "  等" + number + "件商品");
        // The creation time is shown as the server sent it, without any formatting.
        tvDate.setText(createTime);

        // The pay callback receives the same price string shown after the ￥ sign.
        final String finalPrice = price;
        tvMoney.setText("￥" + finalPrice);
        //删除订单
        tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set. This applies to every action below.
                if (onViewClickListener != null) {
                    // The delete button is visible only for status "4", so only those rows reach
                    // this call.
                    onViewClickListener.delete(orderNumber);
                }
            }
        });

        //确认收货
        tvConfirmGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    // Visible only for status "2", the only state with confirm receipt.
                    onViewClickListener.confirmGoods(orderNumber);
                }
            }
        });

        //去支付
        tvGoPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    // For example, an order whose price is "12.50" shows "￥12.50", and this call
                    // passes "12.50" without the sign.
                    onViewClickListener.goPayment(orderNumber, finalPrice);
                }
            }
        });

        //取消订单
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    // Cancel shares status "0" with pay, so an unpaid order offers both.
                    onViewClickListener.cancel(orderNumber);
                }
            }
        });

    }

    /**
     * Every action identifies the order by its order number. goPayment also receives the displayed
     * price string.
     */
    public interface OnViewClickListener {
        void delete(String number);

        void confirmGoods(String number);

        /**
         * finalPrice is the price string as the order bean holds it, without the ￥ that the row
         * adds.
         */
        void goPayment(String number, String finalPrice);

        void cancel(String number);
    }
}
