/*
 * Lists ScoreTaskBean tasks with a numbered title and a progress line of points, done count and
 * target. Each task also gets either a subhead text or an image, chosen by ifOver. Only the
 * subhead view tv_1 is made clickable, and tapping it opens the screen tied to the task's taskId
 * through a fixed string switch. Taps on the rest of the row do nothing.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ScoreTaskBean;
import com.fenvolix.dispatch.ui.fifth.TuiGuangActivity;
import com.fenvolix.dispatch.ui.first.GuangYiGuangActivity;
import com.fenvolix.dispatch.ui.first.OneCollectZan2Activity;
import com.fenvolix.dispatch.ui.first.RushGoodsNewActivity;
import com.fenvolix.dispatch.ui.first.TeHuiActivity;
import com.fenvolix.dispatch.ui.first.WelfareActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.ui.second.SubmitCircleActivity;

public class ScoreTaskAdapter extends BaseRecycleViewAdapter<ScoreTaskBean> implements ViewHolder.ViewClickListener {

    /**
     * Placeholders in order: points earned, completed count, target count, filled from
     * taskIntegral, overTaskNumber and taskNumber.
     */
    private String TIP = "+%s积分：完成%s/%s";
    /**
     * Placeholders in order: the one-based task number and the task title.
     */
    private String TIP1 = "任务%s:%s";

    public ScoreTaskAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(ScoreTaskBean itemBean, ViewHolder holder, int position) {
        // position is zero-based, so position+1 numbers the first row 1; position 0 with title "x"
        // gives the prefix text, "1", a colon, then "x".
        holder.setText(R.id.tv_title,String.format(TIP1,position+1,itemBean.getTasktitle()));
        holder.setText(R.id.tv_detail,String.format(TIP,itemBean.getTaskIntegral(),itemBean.getOverTaskNumber(),itemBean.getTaskNumber()));

        TextView tvSubhead = holder.getView(R.id.tv_1);
        ImageView ivJ = holder.getView(R.id.iv);

        tvSubhead.setText(itemBean.getTaskSubhead());
        // ifOver 1 shows the clickable subhead and hides the image; 2 does the reverse. Any other
        // value leaves both views as the recycled holder had them.
        if (1==itemBean.getIfOver()){
            tvSubhead.setVisibility(View.VISIBLE);
            ivJ.setVisibility(View.INVISIBLE);
        }else if(2==itemBean.getIfOver()){
            tvSubhead.setVisibility(View.INVISIBLE);
            ivJ.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Only tv_1 gets a listener, so OnChildClick fires just from the subhead. That view is
        // visible only when ifOver is 1.
        holder.setChildViewClickListener(R.id.tv_1,this);
    }

    @Override
    public void OnItemClick(View v, int p) {

    }

    @Override
    public void OnChildClick(View v, int p) {
        ScoreTaskBean itemBean = getItemBean(p);
        String taskId = itemBean.getTaskId();
        // open the screen where the task can be done
        switch (taskId){
            case "task1":
                GuangYiGuangActivity.startMe(context);
                break;
            case "task2":
                TuiGuangActivity.startMe(context);
                break;
            case "task3":
            // task3 and task12 fall through to the same screen; the other grouped cases below
            // share targets the same way.
            case "task12":

                OneCollectZan2Activity.startMe(context);
                break;
            case "task5":
            case "task4":
                WelfareActivity.startMe(context);
                break;
            case "task6":
            case "task7":
            case "task10":
                // MainActivity is opened with a string argument; tasks 6, 7 and 10 pass "13",
                // while task14 and task15 pass "15" and "16".
                MainActivity.startMe(context,"13");
                break;

            case "task8":
                SubmitCircleActivity.startMe(context);
                break;
            case "task9":
            case "task11":
                RushGoodsNewActivity.startMe(context);
                break;
            case "task13":
                TeHuiActivity.startMe(context);
                break;
            case "task14":
                MainActivity.startMe(context,"15");
                break;
            case "task15":
                MainActivity.startMe(context,"16");
                break;
        }
    }
}
