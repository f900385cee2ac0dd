/*
 * Shows one task's details and lets the user join it. The id arrives as the "id" intent extra set
 * by startMe and is read in getLayoutId. init then loads the detail and fills the bound views.
 * Joining sends the same id; on success it shows a JoinTaskSuccessDialog and fetches the detail
 * again so the join count updates. Both requests go through RxUtil.io_main with lifeSubject before
 * results reach the views.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TaskDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.JoinTaskSuccessDialog;

public class TaskDetailActivity extends BackActivity {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    MyTextView tvDate;
    @BindView(R.id.tv_number_join)
    TextView tvNumberJoin;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String taskId;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // taskId is read here, in getLayoutId, and used later by getDetail and join; a missing
        // extra leaves it null.
        taskId = getIntent().getStringExtra("id");
        return R.layout.activity_task_detail;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getDetail() {
        ApiUtil.getApi()
                .activityMissionDetil(taskId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<TaskDetailBean>(context, false) {
                    @Override
                    public void receiveResult(TaskDetailBean result) {
                        GlideUtil.showCircleImg(result.getHeadImage(), ivHeader);
                        tvUserName.setText(result.getNikeName());
                        tvName.setText(result.getName());
                        tvDate.setText(result.getUpdateDate());
                        tvContent.setText(result.getMissionContent());
                        // The join count gets the suffix 人参加, so a count of 12 is shown as
                        // "12人参加".
                        tvNumberJoin.setText(result.getJoinCount() + "人参加");
                        // The price goes through PriceUtil, which writes the formatted value into
                        // tvPrice itself.
                        PriceUtil.setPriceFormat(result.getMissionPrice(), tvPrice);
                    }
                });
    }

    @OnClick(R.id.tv_confirm)
    public void join() {
        ApiUtil.getApi()
                .joinActivityMission(taskId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {
                        new JoinTaskSuccessDialog(TaskDetailActivity.this.context).show();
                        // Reloads the detail so the join count includes the new participant.
                        getDetail();
                    }
                });
    }
}
