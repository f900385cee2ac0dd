/*
 * Lists payout accounts, each labelled by its numeric type and account number. Each row can be
 * deleted, and in a selection mode a row can be picked. When type is "-1", a row tap posts the
 * tapped PullManageBean on RxBusUtil and finishes the hosting Activity. For any other type,
 * including null before setType is called, row taps do nothing. The delete view calls the
 * deleteAccount API.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.PullManageBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

public class PullManageAdapter extends BaseRecycleViewAdapter<PullManageBean> implements ViewHolder.ViewClickListener {
    /**
     * Only the value "-1" is checked; it switches row taps into pick-and-return mode.
     */
    private String type;
    public void setType(String type) {
        this.type = type;
    }

    public PullManageAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public void onBind(PullManageBean pullManageBean, ViewHolder holder, int position) {
        // Type 1 gets the first label; every other value, including 0 and unknown codes, gets the
        // second.
        holder.setText(R.id.tv_type,  pullManageBean.getType()==1?"支付宝":"银行卡");
        holder.setText(R.id.tv_name,pullManageBean.getAccountNumber());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // The delete view and the whole row are both wired, so a tap on tv_delete goes to
        // OnChildClick rather than the selection logic.
        holder.setChildViewClickListener(R.id.tv_delete,this);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int position) {
        if ("-1".equals(type)) {
            RxBusUtil.postEvent(getItemBean(position));
            ((Activity)context).finish();
        }
    }

    @Override
    public void OnChildClick(View v, int position) {
        // The row is removed locally only after the server accepts the delete, looking up the
        // item's current position at that moment.
        PullManageBean item = getItemBean(position);
        ApiUtil.getApi()
                .deleteAccount(item.getId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object s) {
                        int index = data.indexOf(item);
                        // If the list was reloaded or the item was already removed while the
                        // request was pending, indexOf returns -1 and nothing changes.
                        if (index < 0) {
                            return;
                        }
                        data.remove(index);
                        // Notifying only this index lets the RecyclerView remove the one row and
                        // shift the later rows up, instead of rebinding the whole list.
                        notifyItemRemoved(index);
                    }
                });
    }
}
