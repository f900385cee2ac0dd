/*
 * Shows one task's details and the people who joined it. The task id arrives in the "id" extra
 * that startMe sets, and getLayoutId reads it. init then sets up the list adapter and requests
 * missionDesc for that id. When the result arrives, it fills the text views and passes the join
 * list to the adapter.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.JoinTaskPersonAdapter;
import com.fenvolix.dispatch.bean.TaskDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;

public class MyTaskDetailActivity extends BackActivity {

    private String taskId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number_join)
    TextView tvNumberJoin;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    public static void startMe(Context context,String id){
        Intent intent = new Intent(context,MyTaskDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // init relies on taskId being set at this point, both for the adapter and for the request.
        // If the extra is missing, taskId is null.
        taskId = getIntent().getStringExtra("id");
        return R.layout.activity_my_task_detail;
    }

    @Override
    protected void init() {
        super.init();
        JoinTaskPersonAdapter adapter = new JoinTaskPersonAdapter(context,R.layout.item_join_task_person);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The adapter gets the id up front, while its rows arrive only later through refreshData
        // in the result callback.
        adapter.setTaskId(taskId);
        ApiUtil.getApi().missionDesc(taskId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<TaskDetailBean>(context) {
                    @Override
                    public void receiveResult(TaskDetailBean taskDetailBean) {
                        // The start and end times are joined with "——". A null value shows as the
                        // text null, because it goes through string concatenation.
                        tvDate.setText(taskDetailBean.getStartTime() + "——" + taskDetailBean.getEntTime());
                        // getMissionStatue is used directly as an array index. It must lie within
                        // BaseMyTaskFragment.titles, or this line throws
                        // ArrayIndexOutOfBoundsException.
                        tvStatus.setText(BaseMyTaskFragment.titles[taskDetailBean.getMissionStatue()]);
                        tvTitle.setText(taskDetailBean.getName());
                        tvContent.setText(taskDetailBean.getMissionContent());
                        PriceUtil.setPriceFormat(taskDetailBean.getMissionPrice(),tvPrice);
                        // For example, a join count of 5 shows as "5人参与".
                        tvNumberJoin.setText(taskDetailBean.getJoinCount() + "人参与");
                        adapter.refreshData(taskDetailBean.getJoinList());
                    }
                });
    }
}
