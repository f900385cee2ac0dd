/*
 * Shows a grid of market categories, each with an icon and a name. Tapping a row opens
 * MarketProductActivity with that category's id and name, plus the market id stored on this
 * adapter.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.CategoryBean;
import com.fenvolix.dispatch.ui.six.MarketProductActivity;

public class MarketMenuAdapter extends BaseRecycleViewAdapter<CategoryBean> implements ViewHolder.ViewClickListener {
    /**
     * Set through setMarketId and read only when a row is tapped, so it must be set before the
     * first tap. Until then, null is passed on.
     */
    private String marketId;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public MarketMenuAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(CategoryBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_icon, bean.getCategoryIcon());
        holder.setText(R.id.tv_name, bean.getCategoryName());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // The base listener setup runs first, then this adapter is attached as the item listener
        // so taps reach OnItemClick.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        CategoryBean bean = getItemBean(position);
        MarketProductActivity.startMe(context,bean.getCategoryId(),bean.getCategoryName(),marketId);
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
