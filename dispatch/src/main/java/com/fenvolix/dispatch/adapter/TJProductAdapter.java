/*
 * Binds recommended products with image, name, a new/old price text and a bought count. Which
 * detail screen a tap opens depends on the type string set through setType.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TJProductBean;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.ui.six.MarketProductDetailNewActivity;
import com.fenvolix.dispatch.ui.third.DinnerDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;

public class TJProductAdapter extends BaseRecycleViewAdapter<TJProductBean> implements ViewHolder.ViewClickListener {

    /**
     * 1=普通商品
     * 2=餐位商品
     * 3=超市
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public TJProductAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(TJProductBean item, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, item.getProductThumbnail());
        holder.setText(R.id.tv_name, item.getProductName());
        TextView textView = holder.getView(R.id.tv_price);
        // The old price is converted with String.valueOf before PriceUtil joins it with the new
        // price.
        textView.setText(PriceUtil.getPriceFormat(item.getProductNewPrice(), String.valueOf(item.getProductOldPrice())));
        holder.setText(R.id.tv_content, "已售" + item.getBuyCount());
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        TJProductBean item = getItemBean(position);
        // The string literals are compared first, so a null type fails every branch. "1" opens the
        // normal product detail, "2" the dinner detail and "3" the market product detail; any
        // other value ignores the tap.
        if ("1".equals(type)) {
            ProductDetailNewActivity.startMe(context, item.getProductId());
        } else if ("2".equals(type)) {
            DinnerDetailActivity.startMe(context, item.getProductId());
        } else if ("3".equals(type)) {
            MarketProductDetailNewActivity.startMe(context, item.getProductId());
        }
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
