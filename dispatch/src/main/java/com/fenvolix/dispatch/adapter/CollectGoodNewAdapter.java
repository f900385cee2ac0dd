/*
 * Binds activity rows as a product image with a name and price. Status 2 shows the text label over
 * a fully opaque image. Every other status shows the two status icons and dims the image. A row
 * tap opens the detail screen for the row's aclId. Disposables reported through onStartTimer are
 * kept per position.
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CollectGoodNewAdapter extends BaseRecycleViewAdapter<CollectGoodBean>
        implements ViewHolder.ViewClickListener,TimerMethod {
    public static String[] status = {"0", "待进行", "进行中", "已结束"};

    public CollectGoodNewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    private Map<Integer, Disposable> disposables = new HashMap<>();

    @Override
    public void onBind(CollectGoodBean item, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, item.getProductThumbnail());
        ImageView ivFace = holder.getView(R.id.iv_face);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        ImageView ivStatusGoods = holder.getView(R.id.iv_status_goods);
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Every branch sets all four views, so a recycled row never keeps the icons or the dimming
        // from another status. INVISIBLE keeps the layout size fixed.
        if (2 == item.getActivityStatue()) {
            tvStatus.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.INVISIBLE);
            ivStatusGoods.setVisibility(View.INVISIBLE);
            ivFace.setAlpha(1f);
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatusGoods.setVisibility(View.VISIBLE);
            ivFace.setAlpha(0.4f);
        }

        holder.setText(R.id.tv_name, item.getProductName());
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(PriceUtil.getPriceFormat(item.getNewPrice(), item.getOldPrice()));

    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        CollectGoodBean itemBean = getItemBean(position);
        // aclId identifies the activity on the detail screen.
        CollectGoodDetailActivity.startMe(context, itemBean.getAclId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }

    private String TIP = "%s—%s";

    @Override
    public void onStartTimer(Disposable disposable, int position) {
        disposables.put(position, disposable);
    }

}
