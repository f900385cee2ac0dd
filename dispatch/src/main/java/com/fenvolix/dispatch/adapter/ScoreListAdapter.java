/*
 * Binds ScoreListBean rows with a reason, a creation date and a signed score. The sign and color
 * of the score come from recordType.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ScoreListBean;

public class ScoreListAdapter extends BaseRecycleViewAdapter<ScoreListBean> {
    public ScoreListAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(ScoreListBean itemBean, ViewHolder holder, int position) {

        holder.setText(R.id.tv_title,itemBean.getReason());
        holder.setText(R.id.tv_date,itemBean.getCreateDate());
        TextView tvScore = holder.getView(R.id.tv_score);

        if ("1".equals(itemBean.getRecordType())){//1-增加积分；其他-扣除积分
            // The sign is prefixed to the integral as text, so the bean's value is expected
            // without a sign of its own. For example integral 5 shows "+5" here and "-5" in the
            // other branch.
            tvScore.setText("+"+itemBean.getIntegral());
            // Any recordType other than "1", null included, falls to the minus branch and the
            // darker color.
            tvScore.setTextColor(context.getResources().getColor(R.color.red_top));
        }else{
            tvScore.setText("-"+itemBean.getIntegral());
            tvScore.setTextColor(context.getResources().getColor(R.color.color_333));
        }
    }
}
