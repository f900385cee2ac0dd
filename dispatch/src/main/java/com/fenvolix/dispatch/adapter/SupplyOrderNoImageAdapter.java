/*
 * Shows supply orders in a compact row form: order number, paid amount, date and a status label,
 * plus one goods line. In that line the image and product name are hidden, leaving amount, unit
 * and price. Row taps open the supply order detail screen. A confirmation dialog chooses between
 * returning and deleting an order by its status, and a successful API call notifies the listener
 * set with setOnDataChangedListener.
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
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.ui.fifth.SupplyOrderDetailActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;

public class SupplyOrderNoImageAdapter extends BaseRecycleViewAdapter<SupplyOrderBean> implements ViewHolder.ViewClickListener {

    public SupplyOrderNoImageAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(SupplyOrderBean item, ViewHolder holder, int position) {
        holder.setText(R.id.tv_order_number, "订单编号:" + item.getOrderNumber());
        holder.setText(R.id.tv_total, "支付金额¥:" + item.getOrderPrice());
        holder.setText(R.id.tv_goods_count, item.getCreateDate());
        TextView textView = holder.getView(R.id.tv_status);
        textView.setText(String.valueOf(item.getOrderStatue()));
        // Only statuses 1 to 4 have labels here, and status 1 gets an empty one. Any other value,
        // 5 included, falls to the default, so status 5 reads "未知状态5".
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
            default:
                textView.setText("未知状态" + item.getOrderStatue());
                break;
        }
        LinearLayout linearLayout = holder.getView(R.id.ll_container);
        // The recycled container is cleared before the single goods line is added; otherwise
        // rebinding would pile up lines.
        linearLayout.removeAllViews();
        View inflate = inflater.inflate(R.layout.item_goods, linearLayout, false);
        ImageView iv_face = inflate.findViewById(R.id.iv_face);
        // The image and name views are set to GONE rather than removed, so this adapter uses the
        // same item_goods layout as SupplyOrderAdapter while only quantity, unit and price stay
        // visible.
        iv_face.setVisibility(View.GONE);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        TextView tv_guige = inflate.findViewById(R.id.tv_guige);
        tv_name.setVisibility(View.GONE);
        tv_number.setText("x:" + item.getProductAmount());
        tv_guige.setText("规格:" + item.getProductUnit());
        PriceUtil.setPriceFormat(item.getProductPrice(), tv_price);
        linearLayout.addView(inflate);
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Registering this adapter as the item listener is what routes row taps to OnItemClick.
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
     * Builds a confirmation dialog whose text follows the status: 1 asks to cancel, 2 to return, 3
     * or 4 to delete. Other statuses leave the layout's default text.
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
        // Status 2 triggers returnOrder and every other status triggers deleteOrder. The dialog is
        // dismissed right after the request is issued.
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
     * Sends the delete request for this order number through the shared API. On a successful
     * result the listener, if set, is told to refresh.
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
     * Same flow as deleteOrder, against the return endpoint.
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
        // The detail screen is opened with the order number and the fixed second argument "7".
        SupplyOrderDetailActivity.startMe(context, itemBean.getOrderNumber(), "7");
    }

    /**
     * This field is named like the interface it holds, and the null checks in the request
     * callbacks read it.
     */
    private OnDataChangedListener OnDataChangedListener;

    public void setOnDataChangedListener(SupplyOrderNoImageAdapter.OnDataChangedListener onDataChangedListener) {
        OnDataChangedListener = onDataChangedListener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
