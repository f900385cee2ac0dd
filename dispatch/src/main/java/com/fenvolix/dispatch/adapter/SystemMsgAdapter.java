/*
 * Lists system messages with date, title and a short introduction, and opens the message detail
 * screen for the tapped row.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SystemMsgBean;
import com.fenvolix.dispatch.ui.forth.SystemMsgDetailActivity;

public class SystemMsgAdapter extends BaseRecycleViewAdapter<SystemMsgBean> implements ViewHolder.ViewClickListener {

    public SystemMsgAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(SystemMsgBean item, ViewHolder holder, int position) {
        holder.setText(R.id.tv_date, item.getCreateDate());
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_state, item.getTitleIntroduce());
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Setting this adapter as the item listener is what delivers row taps to OnItemClick.
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        SystemMsgBean itemBean = getItemBean(position);
        // The detail screen is keyed by the message's recordId, read from the bean at the tapped
        // position.
        SystemMsgDetailActivity.startMe(context, itemBean.getRecordId());
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
