/*
 * Lists welfare activities, showing a cover image, titles, a date range, a vote count and a status
 * label per row. The status label comes from the string activity status. A tap opens
 * WelfareDetailActivity with the row's pbId, but only for rows whose status is 2.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.WelfareBean;
import com.fenvolix.dispatch.ui.first.WelfareDetailActivity;

public class MyWelfareAdapter extends BaseRecycleViewAdapter<WelfareBean> implements ViewHolder.ViewClickListener {
    private String TIP="%s至%s";
    private String VOTE="%s人已投票";

    public MyWelfareAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(WelfareBean bean, ViewHolder holder, int position) {
        String pbIntroduceImage = bean.getPbIntroduceImage();
        // The image field may hold several URLs joined by ';', and only the first is shown, so
        // "a.jpg;b.jpg" shows a.jpg. A null or empty value skips the split and is passed through
        // unchanged.
        holder.setImage(R.id.iv_face, !TextUtils.isEmpty(pbIntroduceImage) ? pbIntroduceImage.split(";")[0] : pbIntroduceImage);
        holder.setText(R.id.tv_title,bean.getPbMainTitle());
        holder.setText(R.id.tv_sub_title,bean.getPbSubhead());
        // The two times are placed on either side of 至 as they come from the bean, with no
        // reformatting.
        holder.setText(R.id.tv_date,String.format(TIP,bean.getStartTime(),bean.getEndTime()));
        holder.setText(R.id.tv_vote_count,String.format(VOTE,bean.getVotePersonCount()));

        TextView tv_status = holder.getView(R.id.tv_status);
        //0-删除  1-待进行 2-进行中 3-已结束 4-下架
        String activityStatue = bean.getActivityStatue();
        // Statuses are compared as strings. "0", null or any unlisted value falls to the last
        // branch and shows 删除.
        if ("1".equals(activityStatue)){
            tv_status.setText("待进行");
        }else if ("2".equals(activityStatue)) {
            tv_status.setText("进行中");
        }else if ("3".equals(activityStatue)) {
            tv_status.setText("已结束");
        }else if ("4".equals(activityStatue)) {
            tv_status.setText("下架");
        }else {
            tv_status.setText("删除");
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Only rows whose status is "2" open the detail screen. Taps on any other status do
        // nothing.
        if ("2".equals(getItemBean(position).getActivityStatue())){
            WelfareDetailActivity.startMe(context,getItemBean(position).getPbId());
        }

    }

    @Override
    public void OnChildClick(View view, int position) {

    }

}
