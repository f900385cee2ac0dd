/*
 * Lists the people who joined a task, each with an agree button. Tapping agree calls chooseWin
 * with the task id and that person's record id. On a result the bean is marked "2" locally and
 * only that row is rebound, which turns its button into the disabled "agreed" state. setTaskId
 * must be called before any tap so the request carries the task id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TaskDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;

public class JoinTaskPersonAdapter extends BaseRecycleViewAdapter<TaskDetailBean.JoinListBean> implements ViewHolder.ViewClickListener {
    private String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public JoinTaskPersonAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(TaskDetailBean.JoinListBean bean, ViewHolder viewHolder, int position) {
        viewHolder.setCircleImage(R.id.iv_header, bean.getHeadImage());
        viewHolder.setText(R.id.tv_name, bean.getNikeName());
        TextView tvAgree = viewHolder.getView(R.id.tv_agree);
        // Only ifWinner "1" leaves the button active. Any other value, null included, shows it as
        // already agreed and disabled.
        if ("1".equals(bean.getIfWinner())) {
            tvAgree.setText("同意");
            tvAgree.setEnabled(true);
        } else {
            tvAgree.setText("已同意");
            tvAgree.setEnabled(false);
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        // Only the agree button is wired, so whole-row clicks do nothing.
        viewHolder.setChildViewClickListener(R.id.tv_agree, this);
    }

    @Override
    public void OnItemClick(View view, int position) {

    }

    @Override
    public void OnChildClick(View view, int position) {
        TaskDetailBean.JoinListBean bean = getItemBean(position);
        ApiUtil.getApi().chooseWin(taskId, bean.getVrId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        // The bean is changed only inside receiveResult, so if no result arrives
                        // the row keeps its active button.
                        bean.setIfWinner("2");
                        // position is the one captured at tap time, and notifying just that item
                        // rebinds it with ifWinner "2".
                        notifyItemChanged(position);
                    }
                });
    }
}
