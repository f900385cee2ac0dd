/*
 * Lists collected activity products, each with a time banner, a state display and a price. A tap
 * opens CollectGoodDetailActivity with the row's aclId. The state comes from getStatue: 2 shows
 * the status text over a thumbnail at full opacity, and any other value shows the two status icons
 * over a dimmed thumbnail. Timers report their Disposable through onStartTimer, and the adapter
 * keeps one per position.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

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

public class MyCollectGoodNewAdapter extends BaseRecycleViewAdapter<CollectGoodBean> implements ViewHolder.ViewClickListener,TimerMethod {
    public static String[] status={"0","待进行","进行中","已结束"};
    /**
     * Keyed by adapter position. Storing a second Disposable for the same position replaces the
     * earlier reference in the map.
     */
    private Map<Integer, Disposable> disposables=new HashMap<>();// 用于存放倒计时
    private String TIP="%s—%s";

    public MyCollectGoodNewAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(CollectGoodBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face,bean.getProductThumbnail());

        ImageView iv_face = holder.getView(R.id.iv_face);
        ImageView status = holder.getView(R.id.iv_status);
        ImageView status_goods = holder.getView(R.id.iv_status_goods);
        TextView tv_status = holder.getView(R.id.tv_status);
        TitleTimeView ttv = holder.getView(R.id.ttv);

        int winnerStatue = bean.getWinnerStatue();
        // The TitleTimeView receives the start time, end time and winnerStatue and builds its own
        // display from them.
        ttv.setMiddleTime(bean.getStartTime(),bean.getEndTime(),winnerStatue);




        // Both branches set all four properties because holders are recycled. For example, a row
        // with statue 3 hides tv_status, shows both icons and sets the thumbnail to 0.4 alpha, so
        // a later rebind with statue 2 must restore alpha 1.0.
        if (2==bean.getStatue()){
            tv_status.setVisibility(View.VISIBLE);
            status.setVisibility(View.INVISIBLE);
            status_goods.setVisibility(View.INVISIBLE);
            iv_face.setAlpha(1.0f);
        }else {
            tv_status.setVisibility(View.INVISIBLE);
            status.setVisibility(View.VISIBLE);
            status_goods.setVisibility(View.VISIBLE);
            iv_face.setAlpha(0.4f);
        }

        holder.setText(R.id.tv_name,bean.getProductName());


        TextView tv_price = holder.getView(R.id.tv_price);
        // The new price and the old price are both handed to PriceUtil, which returns the
        // displayed text.
        tv_price.setText(PriceUtil.getPriceFormat(bean.getNewPrice(),bean.getOldPrice()));
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnChildClick(View view, int position) {

    }

    @Override
    public void OnItemClick(View view, int position) {
        CollectGoodBean bean = getItemBean(position);
        CollectGoodDetailActivity.startMe(context, bean.getAclId());
    }

    @Override
    public void onStartTimer(Disposable d, int position) {
        // Called with the Disposable of a timer started for the given position, which is filed
        // under that position.
        disposables.put(position, d);
    }
}
