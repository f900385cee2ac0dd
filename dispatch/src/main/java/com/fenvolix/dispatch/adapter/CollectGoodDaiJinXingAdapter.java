/*
 * Binds activity rows showing a product image, an optional corner badge, the name and price, and a
 * TitleTimeView given the start and end times and the status. A row tap opens the detail screen
 * for the row's aclId. Disposables reported through onStartTimer are kept per position.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.method.TimerMethod;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.TitleTimeView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CollectGoodDaiJinXingAdapter extends BaseRecycleViewAdapter<CollectGoodBean>
        implements ViewHolder.ViewClickListener,TimerMethod {

    public CollectGoodDaiJinXingAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    private Map<Integer, Disposable> disposables = new HashMap<>();

    @Override
    public void onBind(CollectGoodBean item, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, item.getProductThumbnail());
        ImageView rt = holder.getView(R.id.iv_rt);
        // Only an ifHotPush of "2" shows the corner badge. INVISIBLE keeps its space, and both
        // branches set visibility because rows are recycled.
        if ("2".equals(item.getIfHotPush())) {
            rt.setVisibility(View.VISIBLE);
        } else {
            rt.setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_name, item.getProductName());
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(PriceUtil.getPriceFormat(item.getNewPrice(), item.getOldPrice()));
        TitleTimeView ttv = holder.getView(R.id.ttv);
        int activityStatue = item.getActivityStatue();
        // The time view receives both dates and the raw status and does its own display from them.
        ttv.setMiddleTime(item.getStartTime(),item.getEndTime(),activityStatue);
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

    @Override
    public void onStartTimer(Disposable disposable, int position) {
        disposables.put(position, disposable);
    }


}
