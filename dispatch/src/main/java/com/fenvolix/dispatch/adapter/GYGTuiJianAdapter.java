/*
 * Binds recommended product rows from GYGProductBean: thumbnail, name, a price line that PriceUtil
 * builds from the new and old price, and a badge on the top rows. Tap handling is wired per holder
 * in setViewClickListener, and OnItemClick turns the tapped position back into its bean.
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
import com.fenvolix.dispatch.util.PriceUtil;

/**
 * Recommended products. A tap opens the product detail by productId.
 */
public class GYGTuiJianAdapter extends BaseRecycleViewAdapter<GYGProductBean> implements ViewHolder.ViewClickListener {

    public GYGTuiJianAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void onBind(GYGProductBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, bean.getProductThumbnail());
        holder.setText(R.id.tv_name, bean.getProductName());
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(PriceUtil.getPriceFormat(bean.getProductNewPrice(), bean.getProductOldPrice()));
        ImageView ivRt = holder.getView(R.id.iv_rt);
        // The badge shows only at positions 0, 1 and 2. Both branches set visibility because rows
        // are recycled.
        if(position<3){
            ivRt.setVisibility(View.VISIBLE);
        }else {
            ivRt.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // The base wiring runs first, then this adapter becomes the row's item listener, which is
        // what routes row taps to OnItemClick.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // The bean is looked up from the tapped position when the tap happens, not captured during
        // binding.
        GYGProductBean item = getItemBean(position);
        ProductDetailNewActivity.startMe(context, item.getProductId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
