/*
 * Shows the user's points total and ranking above a three-tab pager of point records, and offers a
 * rules dialog, a withdrawal dialog and a link to the points task screen. init loads the header
 * once; each tab page is the same fragment class, told which record type to show by its position
 * through onDeal. A confirmed withdrawal posts the amount and, on success, shows a follow-up
 * dialog.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseViewPagerActivity;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ScoreHeadBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.ScoreRuleDialog;
import com.fenvolix.dispatch.widget.ScoreTXDialog;
import com.fenvolix.dispatch.widget.ScoreYEDialog;

public class MyScoreActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyScoreActivity.class));
    }

    /**
     * Tab order fixes the type code each page receives in onDeal: 0 all, 1 income, 2 expense.
     */
    private String[] titles = {"全部记录", "收入记录", "支出记录"};
    /**
     * "%%" yields a literal percent sign, so a value of "85" formats to "你已超越85%的人".
     */
    private String TIP = "你已超越%s%%的人";

    @Override
    public String[] getTitles() {
        return titles;
    }


    @Override
    protected void init() {
        super.init();
        // Header request runs once per init and is bound to lifeSubject, so a late reply after the
        // screen closes is not delivered.
        ApiUtil.getApi().myIntegralHead()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ScoreHeadBean>(context) {
                    @Override
                    public void receiveResult(ScoreHeadBean result) {
                        tvScore.setText(result.getUserIntegral());
                        tvPercent.setText(String.format(TIP, result.getGeIntegral()));
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_score;
    }

    @Override
    public String getTitleName() {
        return null;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // One fragment class backs all three tabs; the adapter calls back into onDeal so each
        // instance gets its type.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), ScoreListFragment.class);
        adapter.setDealFragment(this);
        return adapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ScoreListFragment scoreListFragment = (ScoreListFragment) fragment;
        // Position is passed as a string, so the first tab gets "0".
        scoreListFragment.setType(String.valueOf(position));
    }

    @OnClick({R.id.iv_right, R.id.tv_tx, R.id.tv_zjf})
    public void tc(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                ScoreRuleDialog ruleDialog = new ScoreRuleDialog(context);
                ruleDialog.show();
                break;
            case R.id.tv_tx:
                // The withdrawal dialog is seeded with the score text currently shown, which is
                // still the layout default if the header request has not returned yet.
                ScoreTXDialog txDialog = new ScoreTXDialog(context, tvScore.getText().toString());
                txDialog.setListener(new UpdateValueDialog.UpdateListener() {
                    @Override
                    public void onConfirm(String value) {
                        changeScore(value);
                    }
                });
                txDialog.show();
                break;
            case R.id.tv_zjf:
                MyScoreTaskActivity.startMe(context);
                break;
        }
    }

    private void changeScore(String value) {
        // Sends the confirmed amount as entered in the dialog; the follow-up dialog appears only
        // on success, and the header score is not reloaded here.
        ApiUtil.getApi().integralTixian(value)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {
                        ScoreYEDialog yeDialog = new ScoreYEDialog(context);
                        yeDialog.show();
                    }
                });
    }
}
