/*
 * Binds MarketProductBean search results with a thumbnail, name, a combined sale/old price and a
 * sold count. It handles no clicks.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MarketProductBean;
import com.fenvolix.dispatch.util.PriceUtil;

public class SearchMarketProductAdapter extends BaseRecycleViewAdapter<MarketProductBean> {
    public SearchMarketProductAdapter(Context context, int layout) {
        super(context, layout);

    }

    @Override
    public void onBind(MarketProductBean itemBean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face,itemBean.getSpThumbnail());
        holder.setText(R.id.tv_name,itemBean.getSpName());
        TextView txtPrice = holder.getView(R.id.tv_price);
        // The sale price is passed as the first argument to PriceUtil, in the slot that other
        // adapters fill with the new price.
        txtPrice.setText(PriceUtil.getPriceFormat(itemBean.getSalePrice(),itemBean.getOldPrice()));
        // The order count is appended to a fixed prefix as plain text, with no number formatting.
        holder.setText(R.id.tv_sale_count,"已售"+itemBean.getOrderCount());
    }
}
