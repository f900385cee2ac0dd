/*
 * Fills each row from a TeHuiProductBean with the thumbnail, the name, PriceUtil's combined new
 * and old price text, and a WhiteTextProgressBar fed two stock counts. Row taps reach OnItemClick
 * through the item listener registered per holder.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TeHuiProductBean;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.WhiteTextProgressBar;

/**
 * Discount-product list with a stock progress bar. A tap opens ProductDetailNewActivity by productId.
 */
public class TeHuiProductAdapter extends BaseRecycleViewAdapter<TeHuiProductBean> implements ViewHolder.ViewClickListener {

    public TeHuiProductAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(TeHuiProductBean item, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, item.getProductThumbnail());
        holder.setText(R.id.tv_name, item.getProductName());
        TextView textView = holder.getView(R.id.tv_price);
        // Both prices go to PriceUtil.getPriceFormat as the bean returns them, and the result
        // becomes the whole price text.
        textView.setText(PriceUtil.getPriceFormat(item.getNewPrice(), item.getOldPrice()));

        WhiteTextProgressBar trb = holder.getView(R.id.trb);
        // The bar receives the current inventory and the presell inventory as two separate values;
        // how they become a fill level is decided inside WhiteTextProgressBar.
        trb.setProgress(item.getInventory(),item.getPresellInventory());
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // This registration is what routes row taps to OnItemClick.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        TeHuiProductBean item = getItemBean(position);
        ProductDetailNewActivity.startMe(context, item.getProductId());
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
