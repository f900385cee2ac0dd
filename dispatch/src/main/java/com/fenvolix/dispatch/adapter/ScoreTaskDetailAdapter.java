/*
 * Shows ScoreTaskBean tasks read-only, with the plain title, the same points and progress line as
 * ScoreTaskAdapter, and the image chosen by ifOver. It registers no click listeners.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ScoreTaskBean;

public class ScoreTaskDetailAdapter extends BaseRecycleViewAdapter<ScoreTaskBean> {

    private String TIP = "+%s积分：完成%s/%s";

    public ScoreTaskDetailAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(ScoreTaskBean itemBean, ViewHolder holder, int position) {
        // Unlike ScoreTaskAdapter, the title is set without a position number.
        holder.setText(R.id.tv_title,itemBean.getTasktitle());
        holder.setText(R.id.tv_detail,String.format(TIP,itemBean.getTaskIntegral(),itemBean.getOverTaskNumber(),itemBean.getTaskNumber()));

        TextView tvSubhead = holder.getView(R.id.tv_1);
        ImageView ivJ = holder.getView(R.id.iv);

        // The subhead is hidden for every row, so unlike ScoreTaskAdapter there is nothing to tap
        // here.
        tvSubhead.setVisibility(View.INVISIBLE);

        // ifOver 1 hides the image and 2 shows it; other values leave the recycled visibility
        // unchanged.
        if (1==itemBean.getIfOver()){
            ivJ.setVisibility(View.INVISIBLE);
        }else if(2==itemBean.getIfOver()){
            ivJ.setVisibility(View.VISIBLE);
        }
    }
}
