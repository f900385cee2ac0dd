/*
 * Shows shop categories as an icon and a name. Tapping a row opens PoorShopProductListActivity for
 * that category, passing its id and name. Only whole-row taps are registered, so OnChildClick
 * stays empty.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.ui.first.PoorShopProductListActivity;

public class PoorShopTypeAdapter extends BaseRecycleViewAdapter<ShopTypeBean> implements ViewHolder.ViewClickListener {
    public PoorShopTypeAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public void onBind(ShopTypeBean shopTypeBean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_icon,shopTypeBean.getTypeIcon());
        holder.setText(R.id.tv_name,shopTypeBean.getTypeName());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }


    @Override
    public void OnItemClick(View v, int position) {
        // The item is looked up by position at tap time, so the id and name match the row as it is
        // currently bound.
        ShopTypeBean item = getItemBean(position);
        PoorShopProductListActivity.startMe(context,item.getTypeId(),item.getTypeName());
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
