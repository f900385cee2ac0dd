/*
 * Shows shop types as an icon and a name. A tap opens the list for that type, passing its id and
 * name.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.ui.first.ShopTypeListActivity;

public class ShopTypeAdapter extends BaseRecycleViewAdapter<ShopTypeBean> implements ViewHolder.ViewClickListener{

    public ShopTypeAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(ShopTypeBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_icon, bean.getTypeIcon());
        holder.setText(R.id.tv_name, bean.getTypeName());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Sends row taps to OnItemClick.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        ShopTypeBean shopTypeBean = getItemBean(position);
        // Passes both the id and the name, taken from the bean at the tapped position.
        ShopTypeListActivity.startMe(context, shopTypeBean.getTypeId(), shopTypeBean.getTypeName());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
