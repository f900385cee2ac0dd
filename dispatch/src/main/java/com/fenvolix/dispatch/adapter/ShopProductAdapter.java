/*
 * Lists a shop's products with thumbnail, name, average rating, sold count, and a price text built
 * from the new and old prices. Tapping a row opens the product detail screen for that product's
 * id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.TextRatingBar;

public class ShopProductAdapter extends BaseRecycleViewAdapter<GoodsBean> implements ViewHolder.ViewClickListener {

    private String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public ShopProductAdapter(Context context, int layout){
        super(context, layout);
    }

    @Override
    public void onBind(GoodsBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, bean.getProductThumbnail());
        holder.setText(R.id.tv_name, bean.getProductName());
        TextRatingBar trb = holder.getView(R.id.trb);
        // The rating bar takes the average evaluation value as its progress.
        trb.setProgress(bean.getEvaluateAverage());
        holder.setText(R.id.tv_number, "已售" + bean.getBuyCount());
        TextView tv_price = holder.getView(R.id.tv_price);
        // The whole price text, built from both prices, comes from PriceUtil and is set in one
        // call.
        tv_price.setText(PriceUtil.getPriceFormat(bean.getProductNewPrice(), bean.getProductOldPrice()));
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Only row taps are registered; no child views are wired here.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        GoodsBean goodsBean = getItemBean(position);
        // Only the product id is passed to the detail screen.
        ProductDetailNewActivity.startMe(context, goodsBean.getProductId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
