/*
 * Binds welfare entries into list rows and opens the detail screen for a tapped row. onBind fills
 * the image, titles, date range and vote count from each bean. setViewClickListener registers this
 * adapter as the holder's item click listener, so OnItemClick gets the position, looks up the bean
 * and passes its id on.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.WelfareBean;
import com.fenvolix.dispatch.ui.first.WelfareDetailActivity;

public class WelfareAdapter extends BaseRecycleViewAdapter<WelfareBean> implements ViewHolder.ViewClickListener {

    private String TIP = "%s至%s";
    private String VOTE = "%s人已投票";

    public WelfareAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(WelfareBean welfareBean, ViewHolder holder, int position) {
        String image = welfareBean.getPbIntroduceImage();
        // The image field may hold several paths joined by semicolons, and only the first is
        // shown, so "a.jpg;b.jpg" shows "a.jpg". An empty or null value is passed on unchanged.
        holder.setImage(R.id.iv_face, !TextUtils.isEmpty(image) ? image.split(";")[0] : image);
        holder.setText(R.id.tv_title, welfareBean.getPbMainTitle());
        holder.setText(R.id.tv_sub_title, welfareBean.getPbSubhead());
        // Start and end times are inserted as the bean returns them, joined by "至", with no date
        // formatting here.
        holder.setText(R.id.tv_date, String.format(TIP, welfareBean.getStartTime(), welfareBean.getEndTime()));
        holder.setText(R.id.tv_vote_count, String.format(VOTE, welfareBean.getVotePersonCount()));
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        WelfareBean welfareBean = getItemBean(position);
        WelfareDetailActivity.startMe(context, welfareBean.getPbId());
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
