/*
 * Binds product entries into list rows that show the name, the thumbnail and a price with the yuan
 * sign in front. A row tap opens the detail screen for that product's id. Item clicks reach
 * OnItemClick because setViewClickListener registers this adapter on each holder; child clicks are
 * ignored.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.WineWaterBean;
import com.fenvolix.dispatch.ui.third.WineDetailActivity;

public class WineWaterAdapter extends BaseRecycleViewAdapter<WineWaterBean> implements ViewHolder.ViewClickListener {
    public WineWaterAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(WineWaterBean wineWaterBean, ViewHolder holder, int position) {
        holder.setText(R.id.tv_goods_name, wineWaterBean.getCbpdName());
        holder.setImage(R.id.iv_face, wineWaterBean.getCbpdThumbnail());
        // The price is appended as the bean returns it, with no rounding or other formatting.
        holder.setText(R.id.tv_price, "¥" + wineWaterBean.getCbpdPrice());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        WineWaterBean wineWaterBean = getItemBean(position);
        WineDetailActivity.startMe(context, wineWaterBean.getCbpdId());
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
