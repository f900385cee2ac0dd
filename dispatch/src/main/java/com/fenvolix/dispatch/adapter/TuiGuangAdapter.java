/*
 * Lists referral records showing the invited user's phone, the date and the points earned; rows
 * have no click handling.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TuiGuangBean;

public class TuiGuangAdapter extends BaseRecycleViewAdapter<TuiGuangBean> {


    public TuiGuangAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * The format has one placeholder for the points, so an integral of 20 becomes "+20积分".
     */
    private String TIP = "+%s积分";

    @Override
    public void onBind(TuiGuangBean item, ViewHolder holder, int position) {
        holder.setText(R.id.tv_phone, item.getInviteUserPhone());
        holder.setText(R.id.tv_date, item.getCreateDate());
        holder.setText(R.id.tv_score, String.format(TIP, item.getIntegral()));
    }
}
