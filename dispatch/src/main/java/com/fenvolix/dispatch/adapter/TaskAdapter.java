/*
 * Shows tasks with the publisher's round avatar and nickname, the task name, a status title, the
 * mission content and a formatted price. Tapping a row opens the task detail by amId.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TaskBean;
import com.fenvolix.dispatch.ui.fifth.BaseMyTaskFragment;
import com.fenvolix.dispatch.ui.first.TaskDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;

public class TaskAdapter extends BaseRecycleViewAdapter<TaskBean> implements ViewHolder.ViewClickListener {

    public TaskAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(TaskBean item, ViewHolder holder, int position) {
        holder.setCircleImage(R.id.iv_header, item.getHeadImage());
        holder.setText(R.id.tv_user_name, item.getNikeName());
        holder.setText(R.id.tv_name, item.getName());
        // The mission status is used directly as an index into BaseMyTaskFragment.titles. It must
        // fall within that array's bounds, or binding throws ArrayIndexOutOfBoundsException.
        holder.setText(R.id.tv_date, BaseMyTaskFragment.titles[item.getMissionStatue()]);
        // tv_price receives the mission content, while the price itself goes to tv_number_join
        // through PriceUtil below.
        holder.setText(R.id.tv_price, item.getMissionContent());
        TextView textView = holder.getView(R.id.tv_number_join);
        PriceUtil.setPriceFormat(item.getMissionPrice(), textView);


    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        TaskBean item = getItemBean(position);
        TaskDetailActivity.startMe(context, item.getAmId());
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
