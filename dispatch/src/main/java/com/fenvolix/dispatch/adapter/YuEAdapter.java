/*
 * Binds balance-record rows. Record type 2 is shown as an outgoing amount, with a minus sign, dark
 * text and a status added to the title. Every other type is shown as an incoming amount, with a
 * plus sign and the main color. There is no click handling.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.YuEBean;

public class YuEAdapter extends BaseRecycleViewAdapter<YuEBean> {

    private String TIP = "%s(%s)";

    public YuEAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(YuEBean yuEBean, ViewHolder holder, int position) {
        holder.setText(R.id.tv_date, yuEBean.getCreateDate());
        TextView tv_detail = holder.getView(R.id.tv_detail);
        String status = "";
        String symbol = "";
        // For type 2 the status code maps 1 to "申请中" and 2 to "已发放". Any other value shows the
        // refusal reason, so the title reads like "reason(拒绝理由:...)".
        if (2 == yuEBean.getRecordType()) {
            symbol = "-";
            tv_detail.setTextColor(context.getResources().getColor(R.color.color_333));
            if (1 == yuEBean.getTixianStatue()) {
                status = "申请中";
            } else if (2 == yuEBean.getTixianStatue()) {
                status = "已发放";
            } else {
                status = "拒绝理由:" + yuEBean.getRefuse();
            }
            holder.setText(R.id.tv_title, String.format(TIP, yuEBean.getReason(), status));
        } else {
            symbol = "+";
            tv_detail.setTextColor(context.getResources().getColor(R.color.colorMain));
            holder.setText(R.id.tv_title, yuEBean.getReason());
        }
        tv_detail.setText(symbol + yuEBean.getMoney());
    }
}
