/*
 * Binds chef rows from ChiefListBean and opens ChiefDetailActivity on a row tap, passing the row's
 * position along with the chef's id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ChiefListBean;
import com.fenvolix.dispatch.ui.third.ChiefDetailActivity;

/**
 * 厨师列表. A tap opens the chef with the row's position, which ChiefAttendEvent brings back.
 */
public class ChiefAdapter extends BaseRecycleViewAdapter<ChiefListBean> implements ViewHolder.ViewClickListener {
    /**
     * Filled with the level and then the years: level "A" and years "5" give "A厨师 | 从业5年".
     */
    public static final String TIP = "%s厨师 | 从业%s年";

    public ChiefAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(ChiefListBean bean, ViewHolder holder, int position) {
        holder.setCircleImage(R.id.iv_header, bean.getChefHeadImage());
        holder.setText(R.id.tv_name, bean.getChefName());
        holder.setText(R.id.tv_introduce, String.format(TIP, bean.getChefLevel(), bean.getChefWorkYear()));
        // Only the string "1" shows the followed label. Any other value, null included, shows the
        // not-followed label.
        holder.setText(R.id.tv_attend, "1".equals(bean.getIfCollec()) ? "已关注" : "未关注");
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        ChiefDetailActivity.startMe(context, getItemBean(position).getChefId(), position);
    }

    @Override
    public void OnChildClick(View v, int position) {

    }
}
