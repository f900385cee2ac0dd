/*
 * Binds activity rows showing the merchant, the product, a status label, the participant count and
 * the price, and starts a countdown to the activity's end date for each row. The seconds left
 * until the end date decide whether the status label is shown dimmed and unclickable. Countdown
 * Disposables are kept per position: onStartTimer stores them, and onBind disposes the old one for
 * a position before starting a new one. A row tap opens the detail screen for the row's aclId.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.method.TimerMethod;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CollectGoodAdapter extends BaseRecycleViewAdapter<CollectGoodBean>
        implements ViewHolder.ViewClickListener,TimerMethod {
    /**
     * Indexed directly by activityStatue, so statuses 1 to 3 map to their labels. Index 0 only
     * holds a placeholder.
     */
    public static String[] status = {"0", "待进行", "进行中", "已结束"};

    public CollectGoodAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    private Map<Integer, Disposable> disposables = new HashMap<>();

    @Override
    public void onBind(CollectGoodBean item, ViewHolder holder, int position) {
        holder.setCircleImage(R.id.iv_header, item.getMerchantLogo());
        holder.setImage(R.id.iv_face, item.getProductThumbnail());
        holder.setText(R.id.tv_shop_name, item.getMerchantName());
        TextView tvStatus = holder.getView(R.id.tv_status);
        tvStatus.setText(status[item.getActivityStatue()]);
        holder.setText(R.id.tv_name, item.getProductName());
        holder.setText(R.id.tv_number_join, item.getVotePersonCount() + "人已参与");
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(PriceUtil.getPriceFormat(item.getNewPrice(), item.getOldPrice()));
        TextView tvDate = holder.getView(R.id.tv_date);
        // The end date gets a midnight time part, so the gap is the number of seconds from now
        // until the start of that day.
        long gap = SelectDateUtil.getGapSecond(SelectDateUtil.getCurrentDateTime(), item.getEndTime() + " 00:00:00");
        // The label is fully opaque and clickable only while the gap is positive and the status is
        // not 3. Otherwise it is dimmed to 0.4 and made unclickable.
        if (gap > 0) {
            if (item.getActivityStatue() != 3) {
                tvStatus.setAlpha(1f);
                tvStatus.setClickable(true);
            } else {
                tvStatus.setAlpha(0.4f);
                tvStatus.setClickable(false);
            }
        } else {
            tvStatus.setAlpha(0.4f);
            tvStatus.setClickable(false);
        }
        // A recycled position may still have a running countdown. It is disposed and removed
        // first, so only the timer started next writes to this row's date view.
        Disposable disposable = disposables.get(position);
        if (disposable != null) {
            disposable.dispose();
            disposables.remove(position);
        }
        startTime(gap, position, tvDate);
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        CollectGoodBean itemBean = getItemBean(position);
        CollectGoodDetailActivity.startMe(context, itemBean.getAclId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }

    private String TIP = "%s—%s";

    /**
     * Stores the Disposable under the row position so that the next bind of that position can
     * dispose it.
     */
    @Override
    public void onStartTimer(Disposable disposable, int position) {
        disposables.put(position, disposable);
    }


}
