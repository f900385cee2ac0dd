/*
 * Lists the participants of a public-benefit activity with avatar, name, vote count and a vote
 * button styled from the shared WelfareDetailBean. setWelfareDetailBean must be called before
 * binding, because every row reads the activity status and the user's vote from it. Tapping the
 * button disables it and calls saveVote from VoteMethod. onSuccess shows a confirmation dialog and
 * asks the hosting WelfareDetailActivity to reload. Tapping elsewhere on a row opens the
 * participant detail.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ActivityPublicBenefitJoinsBean;
import com.fenvolix.dispatch.bean.WelfareDetailBean;
import com.fenvolix.dispatch.method.VoteMethod;
import com.fenvolix.dispatch.ui.first.JoinPersonDetailActivity;
import com.fenvolix.dispatch.ui.first.WelfareDetailActivity;
import com.fenvolix.dispatch.widget.VoteSuccessDialog;

public class JoinPersonAdapter extends BaseRecycleViewAdapter<ActivityPublicBenefitJoinsBean> implements ViewHolder.ViewClickListener, VoteMethod {
    private WelfareDetailBean welfareDetailBean;
    /**
     * "1" hides the rank number, and any other value shows it.
     */
    private String type = "1";//1.投票页面进入，2，排名页面进入

    public JoinPersonAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setWelfareDetailBean(WelfareDetailBean welfareDetailBean) {
        this.welfareDetailBean = welfareDetailBean;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public void onBind(ActivityPublicBenefitJoinsBean bean, ViewHolder viewHolder, int i) {
        viewHolder.setImage(R.id.iv_face, bean.getHeadImage());
        // The one-based rank is always set, and in the hidden case INVISIBLE keeps its space in
        // the row layout.
        viewHolder.setText(R.id.tv_level, String.valueOf(i + 1));
        TextView tvLevel = viewHolder.getView(R.id.tv_level);
        if ("1".equals(type)) {
            tvLevel.setVisibility(View.INVISIBLE);
        } else {
            tvLevel.setVisibility(View.VISIBLE);
        }
        viewHolder.setText(R.id.tv_name, bean.getName());
        viewHolder.setText(R.id.tv_sub_title, bean.getVoteCount() + "票");
        // ifVote is compared with the literal "111" and with each row's pbpId. The row whose pbpId
        // matches is shown as already voted.
        String ifVote = welfareDetailBean.getIfVote();
        TextView tvVote = viewHolder.getView(R.id.tv_vote);
        // Activity status "3" overrides every other case: the button is greyed, made unclickable
        // and reads "ended".
        if ("3".equals(welfareDetailBean.getPublicBenefit().getActivityStatue())) {
            tvVote.setClickable(false);
            tvVote.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
            tvVote.setText("已结束");
        } else {
            if ("111".equals(ifVote)) {
                tvVote.setAlpha(1.0f);
                tvVote.setClickable(true);
            } else {
                // equals is called on the row's pbpId, so a null pbpId throws here.
                if (bean.getPbpId().equals(ifVote)) {
                    tvVote.setClickable(false);
                    tvVote.setText("已投票");
                    tvVote.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_confirm_gray));
                } else {
                    tvVote.setText("投票");
                    tvVote.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_confirm));
                }
            }
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
        viewHolder.setChildViewClickListener(R.id.tv_vote, this);
    }

    @Override
    public void OnChildClick(View view, int position) {
        ActivityPublicBenefitJoinsBean bean = getItemBean(position);
        // Disabling the view at once blocks further taps. The same view is then handed to
        // saveVote.
        view.setEnabled(false);
        saveVote(bean.getPbpId(), bean.getPublicBenefitId(), view);
    }

    @Override
    public void OnItemClick(View view, int position) {
        JoinPersonDetailActivity.startMe(context, getItemBean(position).getPbpId(), welfareDetailBean);
    }

    @Override
    public void onSuccess() {
        // The next line casts the context to WelfareDetailActivity, so this adapter must be
        // created with that activity as its context.
        new VoteSuccessDialog(context, welfareDetailBean).show();
        ((WelfareDetailActivity) context).getDetail();
    }
}
