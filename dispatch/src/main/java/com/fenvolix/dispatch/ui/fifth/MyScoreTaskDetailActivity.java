/*
 * Shows one historical score-task entry using the same list and award strip as
 * MyScoreTaskActivity. startMe passes a string extra under "bean", getLayoutId stores it in date,
 * and getApi requests historicalTaskDetils with it. The response fills the task adapter and builds
 * the stage strip through initStatus and setTips. Here rows show claimed or claimable state but
 * get no click listener, the title is set on tvTitle, and the iv_right button is hidden.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ScoreTaskDetailAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.MapScoreTaskBean;
import com.fenvolix.dispatch.bean.ScoreTaskBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyScoreTaskDetailActivity extends BaseListNoRefreshActivity<ScoreTaskBean, ScoreTaskDetailAdapter> {
    public static void startMe(Context context, String bean) {
        Intent intent = new Intent(context, MyScoreTaskDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Stage labels by strip row; the strip can hold at most four rows.
     */
    private String[] number = {"0", "3", "7", "10"};
    /**
     * Parallel lists indexed by strip row, filled by initStatus and read by setTips.
     */
    private List<TextView> tvTips = new ArrayList<>();
    private List<ImageView> ivTips = new ArrayList<>();
    private List<View> lines2 = new ArrayList<>();
    private List<View> lines4 = new ArrayList<>();
    private List<View> iv2s = new ArrayList<>();
    private String TIP = "+%s积分";
    private String TIP1 = "领%s积分";
    @Override
    protected int getLayoutId() {
        // Reads the "bean" extra put by startMe into date, the key that getApi sends with the
        // request.
        date = getIntent().getStringExtra("bean");
        return R.layout.activity_my_score_task;
    }


    private LayoutInflater inflater;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;
    private String date;
    @Override
    protected void init() {
        inflater = LayoutInflater.from(context);
        super.init();
        refreshLayout.setEnableRefresh(false);
        tvTitle.setText("任务详情");
        // The history button is hidden on this screen.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected Observable<HttpResult<List<ScoreTaskBean>>> getApi(int page) {
        // Data arrives through this subscription and the method returns null; the callback fills
        // the adapter and builds the strip from the award list, the claimed count and the
        // finished-task count.
        ApiUtil.getApi()
                .historicalTaskDetils(date)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapScoreTaskBean>(context,false) {
                    @Override
                    public void receiveResult(MapScoreTaskBean bean) {
                        adapter.refreshData(bean.getTaskList());
                        initStatus(bean.getExtraAwardIntegral(),bean.getAlreadyExtraAward(),bean.getOverTaskCount());
                    }
                });

        return null;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_score_task;
    }

    @OnClick(R.id.iv_right)
    public void history() {
        HistoryTaskActivity.startMe(context);
    }

    /**
     * Builds the strip as in MyScoreTaskActivity: a placeholder at index 0 of the award list puts
     * award k at row k, the index that setTips uses.
     */
    private void initStatus(List<ScoreTaskBean> list, int alreadyExtraAward, int overTaskCount) {
        llContainer.removeAllViews();
        ScoreTaskBean statusTaskBean = new ScoreTaskBean();
        statusTaskBean.setTaskSort("0");
        list.add(0, statusTaskBean);
        View view;
        ScoreTaskBean bean;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            bean = list.get(i);
            view = inflater.inflate(R.layout.layout_status_task, llContainer, false);
            View view1 = view.findViewById(R.id.iv_line1);
            View view2 = view.findViewById(R.id.iv_line3);
            View iv1 = view.findViewById(R.id.iv1);
            View iv2 = view.findViewById(R.id.iv2);
            View fl = view.findViewById(R.id.fl);
            View fl0 = view.findViewById(R.id.fl0);
            View fl1 = view.findViewById(R.id.fl1);
            TextView tvNumber = view.findViewById(R.id.tv_number);
            TextView tvTip = view.findViewById(R.id.tv_tip);
            ImageView ivTip = view.findViewById(R.id.iv3);
            // number[i] needs at most four rows, so at most three awards.
            tvNumber.setText(number[i]);
            tvTips.add(tvTip);
            ivTips.add(ivTip);
            lines2.add(view1);
            lines4.add(view2);
            iv2s.add(iv2);
            // Row 0 hides fl0, iv1 and iv2; later rows show fl with their "+N积分" text, and the
            // last row also hides fl1.
            if (i == 0) {
                //初始状态，无背景，显示为0
                fl0.setVisibility(View.INVISIBLE);
                iv1.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
            } else {
                if (i == size - 1) {
                    fl1.setVisibility(View.INVISIBLE);
                }
                fl.setVisibility(View.VISIBLE);
                tvTip.setText(String.format(TIP, bean.getTaskIntegral() + ""));
            }
            llContainer.addView(view);
        }

        //根据完成情况显示内容
        if (overTaskCount <= 3) {
            //已完成三天
            lines4.get(0).setVisibility(View.VISIBLE);
            // The bands split at counts 3 and 7; each shows lines4 of row k with lines2 of row k+1
            // for the stages in its band, for example a count of 7 links rows 0 to 2 and marks
            // rows 1 and 2.
            lines2.get(1).setVisibility(View.VISIBLE);
            if (overTaskCount == 3) {
                //三天的背景高亮显示
                setTips(1, list.get(1),alreadyExtraAward);
            }
        } else if (overTaskCount <= 7) {
            //已完成一周
            lines4.get(0).setVisibility(View.VISIBLE);
            lines2.get(1).setVisibility(View.VISIBLE);
            lines4.get(1).setVisibility(View.VISIBLE);
            lines2.get(2).setVisibility(View.VISIBLE);
            setTips(1, list.get(1),alreadyExtraAward);
            if (overTaskCount == 7) {
                //七天的背景高亮显示
                setTips(2, list.get(2),alreadyExtraAward);
            }
        } else {
            //已完成十天
            lines4.get(0).setVisibility(View.VISIBLE);
            lines2.get(1).setVisibility(View.VISIBLE);
            lines4.get(1).setVisibility(View.VISIBLE);
            lines2.get(2).setVisibility(View.VISIBLE);
            lines4.get(2).setVisibility(View.VISIBLE);
            lines2.get(3).setVisibility(View.VISIBLE);
            setTips(1, list.get(1),alreadyExtraAward);
            setTips(2, list.get(2),alreadyExtraAward);
            // Counts of 8 and 9 link the whole strip but mark only rows 1 and 2, while 10 or more
            // also marks row 3.
            if (overTaskCount >= 10) {
                //十天的背景高亮显示
                setTips(3, list.get(3), alreadyExtraAward);
            }
        }
    }

    /**
     * Rows up to alreadyExtraAward show the claimed image and text, and other marked rows show the
     * claim image, the "领N积分" text and their row index as a tag; for example, with
     * alreadyExtraAward 1, row 2 shows the claim text.
     */
    private void setTips(int index, ScoreTaskBean bean,int alreadyExtraAward) {
        TextView tvTip = tvTips.get(index);
        ImageView ivTip = ivTips.get(index);
        // The row's iv2 is hidden and the text is turned white in both cases.
        iv2s.get(index).setVisibility(View.INVISIBLE);
        //已领取
        if (index <= alreadyExtraAward) {
            GlideUtil.showWithRes(R.drawable.bg_jl3, ivTip);
            tvTip.setText("已领取");
        } else { //可以领取
            GlideUtil.showWithRes(R.drawable.bg_jl2, ivTip);
            tvTip.setText(String.format(TIP1, bean.getTaskIntegral() + ""));
            tvTip.setTag(index);
        }
        tvTip.setTextColor(getResources().getColor(R.color.color_white));
    }

}
