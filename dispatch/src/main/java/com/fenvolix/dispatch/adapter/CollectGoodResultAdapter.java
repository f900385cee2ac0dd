/*
 * Fills each collect-goods result row from a CollectGoodBean: product, merchant, winner name, vote
 * count and phone go into the row's views. The winner status drives three things: the
 * TitleTimeView (together with the start and end times), the status badge, and the row's opacity.
 * setViewClickListener registers the adapter as the item click listener, so taps reach
 * OnItemClick. OnItemClick opens CollectGoodsResultDetailActivity only for rows whose status is 2.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.ui.first.CollectGoodsResultDetailActivity;
import com.fenvolix.dispatch.widget.TitleTimeView;

public class CollectGoodResultAdapter extends BaseRecycleViewAdapter<CollectGoodBean> implements ViewHolder.ViewClickListener {

    public CollectGoodResultAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void onBind(CollectGoodBean bean, ViewHolder holder, int position) {
        View rl = holder.getView(R.id.rl);
        holder.setImage(R.id.iv_face, bean.getWinnerThumbnail());
        holder.setCircleImage(R.id.iv_header, bean.getMerchantLogo());
        holder.setText(R.id.tv_name, bean.getProductName());
        holder.setText(R.id.tv_shop_name, bean.getMerchantName());
        holder.setText(R.id.tv1, bean.getWinnerName());
        holder.setText(R.id.tv2, bean.getVoteCount());
        holder.setText(R.id.tv_phone, "电话：" + bean.getWinnerPhone());
        TitleTimeView ttv = holder.getView(R.id.ttv);
        int winnerStatue = bean.getWinnerStatue();
        ttv.setMiddleTime(bean.getStartTime(), bean.getEndTime(), winnerStatue);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        // Rows are recycled, so full opacity is restored first. Without this, a row dimmed for an
        // earlier item would stay at 0.4 after it is rebound to a status-1 item.
        rl.setAlpha(1f);
        // Status 1 hides the badge and keeps the row opaque. Any other value dims the row to 0.4
        // and shows a badge: ic_jz_fafang for 2, and ic_jz_guoqi for every other value, such as 0
        // or 3.
        if (1 == winnerStatue) {
            ivStatus.setVisibility(View.INVISIBLE);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            rl.setAlpha(0.4f);
            if (2 == winnerStatue) {
                GlideUtil.showWithRes(R.drawable.ic_jz_fafang, ivStatus);
            } else {
                GlideUtil.showWithRes(R.drawable.ic_jz_guoqi, ivStatus);
            }
        }

    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        CollectGoodBean itemBean = getItemBean(position);
        if (2 == itemBean.getWinnerStatue()) {
            CollectGoodsResultDetailActivity.startMe(context, itemBean);
        }
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
