/*
 * Binds pickup order rows with the order number, the total, the item count, one product's image,
 * name, quantity and price, and a redemption status. A row tap opens the order detail screen for
 * that order number, with an empty string as the second argument. Child taps look up the bean but
 * do nothing further.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.ui.fifth.ZTDOrderDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;

public class ZTDOrderAdapter extends BaseRecycleViewAdapter<SupplyOrderBean> implements ViewHolder.ViewClickListener {

    private String TIP = "共计%s件商品";

    public ZTDOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(SupplyOrderBean orderListBean, ViewHolder holder, int position) {
        holder.setText(R.id.tv_order_number, "订单编号:" + orderListBean.getOrderNumber());
        holder.setText(R.id.tv_total, "合计：¥" + orderListBean.getOrderPrice());
        // The same product amount fills both the "共计%s件商品" count and the "x" quantity set below.
        holder.setText(R.id.tv_goods_count, String.format(TIP, orderListBean.getProductAmount()));

        TextView tv_status = holder.getView(R.id.tv_status);
        // Only status 2 shows "待核销". Every other value, including unknown ones, shows "已核销".
        if (2 == orderListBean.getOrderStatue()) {
            tv_status.setText("待核销");
        } else {
            tv_status.setText("已核销");
        }
        holder.setImage(R.id.iv_face, orderListBean.getProductThumbnail());
        holder.setText(R.id.tv_name, orderListBean.getProductName());
        holder.setText(R.id.tv_number, "x" + orderListBean.getProductAmount());
        TextView tv_price = holder.getView(R.id.tv_price);
        // PriceUtil writes the formatted product price straight into tv_price.
        PriceUtil.setPriceFormat(orderListBean.getProductPrice(), tv_price);
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        SupplyOrderBean orderListBean = getItemBean(position);
        ZTDOrderDetailActivity.startMe(context, orderListBean.getOrderNumber(),"");
    }

    @Override
    public void OnChildClick(View v, int position) {
        SupplyOrderBean orderListBean = getItemBean(position);
    }

}
