/*
 * Binds activity message rows showing product thumbnail, date, name, price and participant count.
 * Tapping a row opens the collect-goods detail screen for that row's activity id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.HuoDongMsgBean;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;

public class HuoDongMsgAdapter extends BaseRecycleViewAdapter<HuoDongMsgBean> implements ViewHolder.ViewClickListener {
    public HuoDongMsgAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(HuoDongMsgBean bean, ViewHolder viewHolder, int i) {
        viewHolder.setImage(R.id.iv_face, bean.getProductThumbnail());
        viewHolder.setText(R.id.tv_date, bean.getCreateDate());
        viewHolder.setText(R.id.tv_name, bean.getProductName());
        // The price gets a yuan sign prefix, so 9.9 shows as "¥9.9".
        viewHolder.setText(R.id.tv_price, "¥" + bean.getNewPrice());
        // The participant count gets an "already joined" suffix, so 5 becomes "5人已参与".
        viewHolder.setText(R.id.tv_number, bean.getVotePersonCount() + "人已参与");
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Only row clicks are registered, so OnChildClick stays empty.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        HuoDongMsgBean bean = getItemBean(position);
        CollectGoodDetailActivity.startMe(context, bean.getActivityId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
