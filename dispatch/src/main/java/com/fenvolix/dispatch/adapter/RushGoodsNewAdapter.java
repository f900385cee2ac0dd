/*
 * Binds RushGoodsBean rows like a time-limited sale list and works out for each row whether the
 * sale is pending, running or over. It compares the bean's start, end and toTime timestamps and
 * shows or hides the status image, goods image, status text and progress bar to match. The
 * resulting status code goes to TitleTimeView together with the raw start and end strings. Row
 * taps open the detail screen by seckillProductTimeId. Disposables from onStartTimer are kept per
 * position.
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
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.widget.TitleTimeView;
import com.fenvolix.dispatch.widget.WhiteTextProgressBar;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RushGoodsNewAdapter extends BaseRecycleViewAdapter<RushGoodsBean> implements ViewHolder.ViewClickListener, TimerMethod {

    private Map<Integer,Disposable> disposables = new HashMap<>();

    public RushGoodsNewAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(RushGoodsBean itemBean, ViewHolder holder, int position) {
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvStatus = holder.getView(R.id.tv_status);
        ImageView ivStatus = holder.getView(R.id.iv_status);

        holder.setImage(R.id.iv_face,itemBean.getProductThumbnail());
        holder.setText(R.id.tv_name,itemBean.getProductName());

        tvPrice.setText(PriceUtil.getPriceFormat(itemBean.getNewPrice(),itemBean.getOldPrice()));

        WhiteTextProgressBar trb = holder.getView(R.id.trb);
        trb.setProgress(itemBean.getInventory(),itemBean.getPresellInventory());

        TitleTimeView ttv = holder.getView(R.id.ttv);

        ImageView ivStatusGoods = holder.getView(R.id.iv_status_goods);
        ImageView ivHot = holder.getView(R.id.iv_rt);
        if ("2".equals(itemBean.getIfHotPush())) ivHot.setVisibility(View.VISIBLE);
        else ivHot.setVisibility(View.INVISIBLE);

        // All three times come from the bean, including "now" from getToTime, so the phase is
        // judged against the bean's own toTime and not the device clock.
        long end = SelectDateUtil.dateToTimestamp(itemBean.getEndTime());//活动结束
        long now = SelectDateUtil.dateToTimestamp(itemBean.getToTime());
        long start = SelectDateUtil.dateToTimestamp(itemBean.getStartTime());

        // Status stays 0 when no branch matches, which happens on exact ties, e.g. start=1000,
        // now=1000, end=2000. In that case the four views keep whatever visibility this recycled
        // holder had before.
        int status = 0;
        // Strictly between start and end: only the progress bar is visible, e.g. start=1000,
        // now=1500, end=2000 gives status 2.
        if (end>now && now>start) {
            status = 2;
            ivStatus.setVisibility(View.INVISIBLE);
            ivStatusGoods.setVisibility(View.INVISIBLE);
            tvStatus.setVisibility(View.INVISIBLE);
            trb.setVisibility(View.VISIBLE);
        }else if (start>now) {//未开始
            status = 1;
            ivStatus.setVisibility(View.INVISIBLE);
            ivStatusGoods.setVisibility(View.INVISIBLE);
            trb.setVisibility(View.INVISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
        }else if (now>end) {//结束
            status = 3;
            ivStatus.setVisibility(View.VISIBLE);
            ivStatusGoods.setVisibility(View.VISIBLE);
            trb.setVisibility(View.INVISIBLE);
            tvStatus.setVisibility(View.INVISIBLE);
        }
        // TitleTimeView gets the raw time strings plus the status computed above, so its display
        // follows the same three-way split, with 0 meaning none of them.
        ttv.setBigTime(itemBean.getStartTime(),itemBean.getEndTime(),status);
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
        disposables.put(position,disposable);
    }
}
