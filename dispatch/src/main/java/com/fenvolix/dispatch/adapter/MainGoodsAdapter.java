/*
 * Binds product cards: a round merchant logo, product image and name, merchant name, average
 * rating, sales count, and new and old prices. Tapping a card opens the product detail screen with
 * the product id, and no child views are wired.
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

public class MainGoodsAdapter extends BaseRecycleViewAdapter<GoodsBean> implements ViewHolder.ViewClickListener {
    public MainGoodsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(GoodsBean bean, ViewHolder viewHolder, int i) {
        viewHolder.setCircleImage(R.id.iv_header, bean.getMerchantLogo());
        viewHolder.setImage(R.id.iv_face, bean.getProductThumbnail());
        viewHolder.setText(R.id.tv_goods_name, bean.getProductName());
        viewHolder.setText(R.id.tv_name, bean.getMerchantName());
        TextRatingBar trRating = viewHolder.getView(R.id.trl);
        // The bean's average rating goes straight into the rating bar, with no parsing from text.
        trRating.setProgress(bean.getEvaluateAverage());
        // The sales count gets a "sold" prefix, so 20 shows as "已售20".
        viewHolder.setText(R.id.tv_number, "已售" + bean.getBuyCount());
        TextView tvPrice = viewHolder.getView(R.id.tv_price);
        // PriceUtil builds one combined price text from the new and old price.
        tvPrice.setText(PriceUtil.getPriceFormat(bean.getProductNewPrice(), bean.getProductOldPrice()));
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        GoodsBean bean = getItemBean(position);
        ProductDetailNewActivity.startMe(context,bean.getProductId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
