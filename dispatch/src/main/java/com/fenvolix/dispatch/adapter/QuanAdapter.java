/*
 * Fills rows from QuanBean with a "¥"-prefixed price and, depending on dcuStatue, either label and
 * date texts on a plain background or one of two background drawables. The adapter registers
 * itself as the item listener on each holder passed to setViewClickListener. Item clicks then map
 * the position back to its bean through getItemBean. Only status "1" rows react, and they use the
 * same dcType test as the label in onBind to pick which screen to open.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.QuanBean;
import com.fenvolix.dispatch.ui.first.FuPinActivity;
import com.fenvolix.dispatch.ui.first.RushGoodsActivity;

public class QuanAdapter extends BaseRecycleViewAdapter<QuanBean> implements ViewHolder.ViewClickListener {

    public QuanAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(QuanBean itemBean, ViewHolder holder, int position) {

        ImageView ivBg = holder.getView(R.id.iv_bg);
        // The price is written for every status, so rows that match no status branch still show
        // it.
        holder.setText(R.id.tv_yh_money, "¥" + itemBean.getDcDiscountPrice());

        // Status "1" rewrites the texts and puts back the layout's background, which a recycled
        // row may have swapped. "2" and "3" only swap the background. Any other status changes
        // nothing beyond the price set above.
        if ("1".equals(itemBean.getDcuStatue())) {
            // Clearing Glide first cancels any drawable load started when this holder showed a
            // status "2" or "3" row, so a late load cannot overwrite the reset background.
            Glide.with(ivBg).clear(ivBg);
            ivBg.setImageResource(R.color.colorAccent);
            TextView tvT1 = holder.getView(R.id.tv1);
            TextView tvT2 = holder.getView(R.id.tv_yh_money);
            TextView tvT3 = holder.getView(R.id.tv_date);
            // dcType "2" picks one label; every other dcType, null included, gets the other one.
            if ("2".equals(itemBean.getDcType()))
                tvT1.setText("扶贫可用");
            else
                tvT1.setText("全场通用");
            tvT2.setText("¥" + itemBean.getDcDiscountPrice());
            // Builds the validity text from the bean's start and end time, for example start "A"
            // and end "B" give the prefix, then "A", the joining character, then "B".
            tvT3.setText("有效期:" + itemBean.getStartTime() + "至" + itemBean.getEndTime());

        } else if ("2".equals(itemBean.getDcuStatue())) {
            GlideUtil.showWithRes(R.drawable.bg_quan2, ivBg);
        } else if ("3".equals(itemBean.getDcuStatue())) {
            GlideUtil.showWithRes(R.drawable.bg_quan3, ivBg);
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Row-level clicks are routed to OnItemClick below; child views get no listener here.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int p) {
        QuanBean itemBean = getItemBean(p);
        // Rows with any status other than "1" ignore the tap, matching onBind where only status
        // "1" gets its texts rewritten.
        if ("1".equals(itemBean.getDcuStatue())) {
            if ("2".equals(itemBean.getDcType()))
                FuPinActivity.startMe(context);
            else
                RushGoodsActivity.startMe(context);
        }
    }

    @Override
    public void OnChildClick(View v, int p) {
    }
}
