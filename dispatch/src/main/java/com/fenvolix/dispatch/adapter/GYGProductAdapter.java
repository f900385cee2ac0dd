/*
 * Fills each product row with its thumbnail, name, formatted price, sold count, and the merchant's
 * logo and name. setViewClickListener registers the adapter as the item click listener, and
 * OnItemClick opens ProductDetailNewActivity with the tapped row's product id. Child clicks are
 * ignored.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.GYGProductBean;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.util.AdapterSetValueUtil;
import com.fenvolix.dispatch.util.PriceUtil;

public class GYGProductAdapter extends BaseRecycleViewAdapter<GYGProductBean> implements ViewHolder.ViewClickListener {

    public GYGProductAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }


    @Override
    public void onBind(GYGProductBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, bean.getProductThumbnail());
        holder.setText(R.id.tv_name, bean.getProductName());
        TextView tvPrice = holder.getView(R.id.tv_price);
        // PriceUtil formats the new price together with the old price, which is first turned into
        // a String.
        tvPrice.setText(PriceUtil.getPriceFormat(bean.getProductNewPrice(), String.valueOf(bean.getProductOldPrice())));
        holder.setText(R.id.tv_content, "已售" + bean.getBuyCount());

        ImageView ivHeader = holder.getView(R.id.iv_header);
        TextView tvChiefName = holder.getView(R.id.tv_chief_name);
        AdapterSetValueUtil.setImage(ivHeader, bean.getMerchantLogo());
        AdapterSetValueUtil.setText(tvChiefName, bean.getMerchantName());
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // The row is looked up by the position that the ViewHolder reports for the tap.
        GYGProductBean item = getItemBean(position);
        ProductDetailNewActivity.startMe(context, item.getProductId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
