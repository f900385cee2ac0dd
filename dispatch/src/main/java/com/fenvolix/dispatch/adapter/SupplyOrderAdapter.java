/*
 * Shows supply orders as list rows. Each row gets the order number, paid amount, creation date, a
 * status label chosen from the numeric order status, and one goods line inflated into a container.
 * Tapping a row opens the supply order detail screen. A confirmation dialog maps the order status
 * to either a return request or a delete request against the API. After a successful call it tells
 * a listener registered through setOnDataChangedListener, so the owner can reload the list.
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
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.ui.fifth.SupplyOrderDetailActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;

public class SupplyOrderAdapter extends BaseRecycleViewAdapter<SupplyOrderBean> implements ViewHolder.ViewClickListener {

    public SupplyOrderAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(SupplyOrderBean item, ViewHolder holder, int position) {
        holder.setText(R.id.tv_order_number, "订单编号:" + item.getOrderNumber());
        holder.setText(R.id.tv_total, "支付金额¥:" + item.getOrderPrice());
        holder.setText(R.id.tv_goods_count, item.getCreateDate());
        TextView textView = holder.getView(R.id.tv_status);
        textView.setText(String.valueOf(item.getOrderStatue()));
        // Status 1 shows an empty label and 2 to 5 get their own labels. Any other value is shown
        // with its number appended, so status 7 reads "未知状态7".
        switch (item.getOrderStatue()) {
            case 1:
                textView.setText("");
                break;
            case 2:
                textView.setText("待发货");
                break;
            case 3:
                textView.setText("待收货");
                break;
            case 4:
                textView.setText("已完成");
                break;
            case 5:
                textView.setText("已评价");
                break;
            default:
                textView.setText("未知状态" + item.getOrderStatue());
                break;
        }
        LinearLayout linearLayout = holder.getView(R.id.ll_container);
        // Holders are recycled, so the container is emptied first; without this each rebind would
        // stack another goods line under the old ones.
        linearLayout.removeAllViews();
        // Inflating with the container as parent but attachToRoot false gives the row the
        // container's layout params, while the single addView below does the attaching.
        View inflate = inflater.inflate(R.layout.item_goods, linearLayout, false);
        ImageView iv_face = inflate.findViewById(R.id.iv_face);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        TextView tv_guige = inflate.findViewById(R.id.tv_guige);
        GlideUtil.showWithUrl(item.getProductThumbnail(), iv_face);
        tv_name.setText(item.getProductName());
        tv_number.setText("x:" + item.getProductAmount());
        tv_guige.setText("规格:" + item.getProductUnit());
        PriceUtil.setPriceFormat(item.getProductPrice(), tv_price);
        linearLayout.addView(inflate);
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnChildClick(View v, int position) {
        SupplyOrderBean itemBean = getItemBean(position);
        if (v.getId() == R.id.tv_action) {
            itemBean.getOrderStatue();
        }
    }

    /**
     * The dialog text follows the status: 1 asks to cancel, 2 to return, 3 and 4 to delete. Any
     * other status keeps the layout's own text.
     */
    private void showDeleteDialog(final MyOrderBean itemBean, final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        TextView tv_text = view.findViewById(R.id.tv_text);
        switch (itemBean.getOrderStatue()) {
            case 1:
                tv_text.setText("确认取消订单？");
                break;
            case 2:
                tv_text.setText("确认退单？");
                break;
            case 3:
            case 4:
                tv_text.setText("确认删除订单？");
                break;
        }
        // Confirm sends a return request only for status 2 and a delete request for every other
        // status. It then closes the dialog right after issuing the request.
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (itemBean.getOrderStatue() == 2) {
                returnOrder(itemBean.getOrderNumber());
            } else {
                deleteOrder(itemBean.getOrderNumber());
            }
            dialog.dismiss();
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Deletes the order by number on the server. The listener is notified only from receiveResult,
     * so nothing is reloaded when no listener is set.
     */
    private void deleteOrder(String orderNumber) {
        ApiUtil.getApi().deleteOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object object) {
                        if (OnDataChangedListener != null) {
                            OnDataChangedListener.onDataChanged();
                        }
                    }
                });
    }

    /**
     * Works like deleteOrder but calls the return endpoint, and notifies the same listener on
     * success.
     */
    private void returnOrder(String orderNumber) {
        ApiUtil.getApi().returnOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object object) {
                        if (OnDataChangedListener != null) {
                            OnDataChangedListener.onDataChanged();
                        }
                    }
                });
    }

    @Override
    public void OnItemClick(View v, int position) {
        SupplyOrderBean itemBean = getItemBean(position);
        SupplyOrderDetailActivity.startMe(context, itemBean.getOrderNumber(), "7");
    }

    /**
     * This field has the same name as the interface, so in expressions inside the class that name
     * refers to the field.
     */
    private OnDataChangedListener OnDataChangedListener;

    public void setOnDataChangedListener(SupplyOrderAdapter.OnDataChangedListener onDataChangedListener) {
        OnDataChangedListener = onDataChangedListener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
