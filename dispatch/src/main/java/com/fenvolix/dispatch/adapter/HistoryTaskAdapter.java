/*
 * Lists one row per past task date, with finished tasks against total tasks on a progress bar.
 * Tapping a row opens the score task detail screen for that date.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.HistoryTaskBean;
import com.fenvolix.dispatch.ui.fifth.MyScoreTaskDetailActivity;
import com.fenvolix.dispatch.widget.TextProgressBar;

public class HistoryTaskAdapter extends BaseRecycleViewAdapter<HistoryTaskBean> implements ViewHolder.ViewClickListener {
    public HistoryTaskAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(HistoryTaskBean historyTaskBean, ViewHolder holder, int position) {
        holder.setText(R.id.tv_title, historyTaskBean.getToDate());
        TextProgressBar textProgressBar = holder.getView(R.id.trb);
        // The finished count is passed as progress and the task count as total, so 3 finished of 5
        // shows as 3 out of 5.
        textProgressBar.setProgressAndTotal(historyTaskBean.getOverTaskCount(), historyTaskBean.getTaskCount());
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Only the whole-row click is registered, so OnChildClick below is never reached through
        // this adapter.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        HistoryTaskBean bean = getItemBean(position);
        // The date string shown as the row title is also the key passed to the detail screen.
        MyScoreTaskDetailActivity.startMe(context, bean.getToDate());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
