/*
 * Lists wallet records with a reason-and-status title, a refusal note, the date and the amount.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.WalletBean;

public class WalletAdapter extends BaseRecycleViewAdapter<WalletBean> {


    public WalletAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * These labels are indexed by tixianStatue, and index 0 is empty. A status outside 0 to 3
     * throws when binding. Status 2 with reason X gives the title "X(已发放)".
     */
    private String[] status = {"", "申请中", "已发放", "已拒绝"};
    private String TIP = "%s(%s)";

    private int tixianStatue;

    @Override
    public void onBind(WalletBean item, ViewHolder holder, int position) {
        holder.setText(R.id.tv_title, String.format(TIP, item.getReason(), status[item.getTixianStatue()]));
        // Status 3 shows the refusal reason. Other statuses clear the view, so a recycled row does
        // not keep an earlier refusal.
        if (3 == item.getTixianStatue()) {
            holder.setText(R.id.tv_refuse, item.getRefuse());
        } else {
            holder.setText(R.id.tv_refuse, "");
        }
        holder.setText(R.id.tv_date, item.getCreateDate());
        holder.setText(R.id.tv_detail, item.getMoney());
    }
}
