/*
 * Shows each vegetable category as a row with its name and icon. Tapping a row passes that
 * category's type id to the listener registered with setOnItemViewClickListener, and the host
 * decides what to show for it. A listener must be set before any row is tapped, because the click
 * handler calls it without a null check.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.VegClassifyBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class VegClassifyAdapter extends BaseRecyclerViewAdapter<VegClassifyBean> {
    /**
     * The host receives only the tapped category's type id, not the bean or the position.
     */
    public interface OnItemViewClickListener {
        void onClick(String typeID);
    }

    private OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.onItemViewClickListener = listener;
    }

    public VegClassifyAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(VegClassifyBean vegClassifyBean, ViewHolder holder, int position) {
        TextView tvVegClassifyName = holder.getView(R.id.tv_veg_classify_name);
        ImageView ivVegClassifyImg = holder.getView(R.id.iv_veg_classify_img);
        tvVegClassifyName.setText(vegClassifyBean.getName());
        GlideUtil.showWithUrl(vegClassifyBean.getIcon(), ivVegClassifyImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set throws NullPointerException here. The type id is read
                // from the bean at tap time.
                onItemViewClickListener.onClick(vegClassifyBean.getTypeId());
            }
        });
    }
}
