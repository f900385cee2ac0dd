/*
 * Binds supplier storefront products into list rows with thumbnail, name, a price text built from
 * sale and old price, and a sold count, and opens the market product detail screen when a row is
 * tapped.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.ui.six.MarketProductDetailNewActivity;
import com.fenvolix.dispatch.util.PriceUtil;

public class SupplierIndexProductAdapter extends BaseRecycleViewAdapter<SupplierIndexProductBean> implements ViewHolder.ViewClickListener {

    public SupplierIndexProductAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(SupplierIndexProductBean item, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, item.getSpThumbnail());
        holder.setText(R.id.tv_name, item.getSpName());
        TextView textView = holder.getView(R.id.tv_price);
        // The old price is turned into a String before PriceUtil combines it with the sale price
        // into the single text shown in tv_price.
        textView.setText(PriceUtil.getPriceFormat(item.getSalePrice(), String.valueOf(item.getOldPrice())));
        holder.setText(R.id.tv_content, "已售" + item.getOrderCount());
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Registering this adapter as the holder's item listener is what routes row taps to
        // OnItemClick.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        SupplierIndexProductBean item = getItemBean(position);
        // The supplier product's spId is the key the detail screen is opened with.
        MarketProductDetailNewActivity.startMe(context, item.getSpId());

    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
