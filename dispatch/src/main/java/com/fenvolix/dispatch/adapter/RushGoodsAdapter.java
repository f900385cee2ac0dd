/*
 * Binds rows from RushGoodsBean with a thumbnail, name, a combined new/old price, a stock progress
 * bar, a hot marker and an end-time text. A tap on a row opens the detail screen for that row's
 * seckillProductTimeId. As a TimerMethod it also keeps Disposables handed in through onStartTimer,
 * keyed by row position.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.method.TimerMethod;
import com.fenvolix.dispatch.ui.first.RushGoodsDetailNewActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.WhiteTextProgressBar;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RushGoodsAdapter extends BaseRecycleViewAdapter<RushGoodsBean> implements ViewHolder.ViewClickListener, TimerMethod {

    /**
     * Keyed by adapter position, so a second onStartTimer call for the same position replaces the
     * earlier entry in the map.
     */
    private Map<Integer,Disposable> disposables = new HashMap<>();

    public RushGoodsAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(RushGoodsBean itemBean, ViewHolder holder, int position) {
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvStatus = holder.getView(R.id.tv_status);
        holder.setImage(R.id.iv_face,itemBean.getProductThumbnail());
        holder.setText(R.id.tv_name,itemBean.getProductName());

        // PriceUtil merges both prices into one CharSequence, so the view is set directly rather
        // than through holder.setText.
        tvPrice.setText(PriceUtil.getPriceFormat(itemBean.getNewPrice(),itemBean.getOldPrice()));

        WhiteTextProgressBar trb = holder.getView(R.id.trb);
        // The progress is derived from two values, the inventory and the presell inventory, both
        // passed straight from the bean.
        trb.setProgress(itemBean.getInventory(),itemBean.getPresellInventory());
        TextView tvTime = holder.getView(R.id.tv_time);

        ImageView ivStatus = holder.getView(R.id.iv_status);
        ImageView ivHot = holder.getView(R.id.iv_rt);
        // Only ifHotPush "2" shows the marker; INVISIBLE keeps its space, so the row layout does
        // not shift between hot and normal items.
        if ("2".equals(itemBean.getIfHotPush())) ivHot.setVisibility(View.VISIBLE);
        else ivHot.setVisibility(View.INVISIBLE);

        // The end time string is shown as is, followed by a fixed suffix, with no date parsing.
        tvTime.setText(itemBean.getEndTime()+"结束");
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int p) {
        RushGoodsBean itemBean = getItemBean(p);
        RushGoodsDetailNewActivity.startMe(context,itemBean.getSeckillProductTimeId());

    }

    @Override
    public void OnChildClick(View v, int p) {

    }

    @Override
    public void onStartTimer(Disposable disposable, int position) {
        // Stores the Disposable handed over by the timer logic under the row position it was
        // started for.
        disposables.put(position,disposable);
    }
}
