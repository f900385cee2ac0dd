/*
 * Binds RushGoodsRecordBean rows with the buyer's head image, the buyer's name and the buy date,
 * and handles no clicks.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.RushGoodsRecordBean;

public class RushGoodsRecordAdapter extends BaseRecycleViewAdapter<RushGoodsRecordBean> {

    public RushGoodsRecordAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(RushGoodsRecordBean itemBean, ViewHolder holder, int position) {

        // Uses the holder's circle image helper rather than setImage, so the header is drawn
        // round.
        holder.setCircleImage(R.id.iv_header,itemBean.getBuyUserHeadImage());
        holder.setText(R.id.tv_name,itemBean.getBuyUserName());
        holder.setText(R.id.tv_date,itemBean.getBuyDate());

    }
}
