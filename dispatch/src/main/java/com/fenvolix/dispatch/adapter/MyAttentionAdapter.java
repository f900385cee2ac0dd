/*
 * Lists the users the current user follows, with an avatar, nickname and signature per row.
 * Tapping a row opens TaActivity with that row's user id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.AttentionBean;
import com.fenvolix.dispatch.ui.second.TaActivity;

/**
 * 我的关注
 */
public class MyAttentionAdapter extends BaseRecycleViewAdapter<AttentionBean> implements ViewHolder.ViewClickListener {

    public MyAttentionAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(AttentionBean bean, ViewHolder holder, int position) {
        // The avatar goes through setCircleImage, not the setImage used for pictures in the other
        // adapters here.
        holder.setCircleImage(R.id.iv_header,bean.getHeadImage());
        holder.setText(R.id.tv_name,bean.getNikeName());
        holder.setText(R.id.tv_desc,bean.getUserSignature());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // This registration is what routes row taps to OnItemClick below.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnChildClick(View view, int position) {

    }

    @Override
    public void OnItemClick(View view, int position) {
        AttentionBean bean = getItemBean(position);
        TaActivity.startMe(context,bean.getUserId());
    }
}
