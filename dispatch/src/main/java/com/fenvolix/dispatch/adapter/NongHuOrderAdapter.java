/*
 * Lists supply orders, showing per row the order number, total, item count, a fixed status, and
 * the product's thumbnail, name, amount and price. A tap opens NongHuOrderDetailActivity with the
 * order number.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.ui.fifth.NongHuOrderDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;

public class NongHuOrderAdapter extends BaseRecycleViewAdapter<SupplyOrderBean> implements ViewHolder.ViewClickListener {
    private String TIP="共计%s件商品";

    public NongHuOrderAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(SupplyOrderBean bean, ViewHolder holder, int position) {
        holder.setText(R.id.tv_order_number,"订单编号:"+bean.getOrderNumber());
        // The order price is appended after the ¥ sign with no formatting.
        holder.setText(R.id.tv_total,"合计：¥"+bean.getOrderPrice());
        // The product amount fills 共计%s件商品 and is shown again as x plus the amount below, so 3
        // gives 共计3件商品 and x3.
        holder.setText(R.id.tv_goods_count,String.format(TIP,bean.getProductAmount()));

        TextView tv_status = holder.getView(R.id.tv_status);
        // The status label is always 已完成, whatever the bean holds.
        tv_status.setText("已完成");


        holder.setImage(R.id.iv_face,bean.getProductThumbnail());
        holder.setText(R.id.tv_name,bean.getProductName());

        holder.setText(R.id.tv_number,"x"+bean.getProductAmount());

        TextView tv_price = holder.getView(R.id.tv_price);

        // Unlike the getPriceFormat calls in the other adapters, setPriceFormat takes the TextView
        // and is not used for a return value.
        PriceUtil.setPriceFormat(bean.getProductPrice(),tv_price);
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnChildClick(View view, int position) {
        SupplyOrderBean bean = getItemBean(position);
    }

    @Override
    public void OnItemClick(View view, int position) {
        SupplyOrderBean bean = getItemBean(position);
        // The detail screen receives the order number and the fixed string "7".
        NongHuOrderDetailActivity.startMe(context,bean.getOrderNumber(),"7");
    }

}
