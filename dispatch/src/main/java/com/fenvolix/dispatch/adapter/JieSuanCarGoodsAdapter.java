/*
 * Binds the goods rows inside one checkout group: a thumbnail loaded by URL, the name, the unit
 * price with a yuan sign and the quantity. The constructor copies the given list into the
 * adapter's data, and the rows have no click handling.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;

import java.util.List;

public class JieSuanCarGoodsAdapter extends BaseRecycleViewAdapter<ShopCarGoodsBean> {
    public JieSuanCarGoodsAdapter(Context context, List<ShopCarGoodsBean> datalist, int layout) {
        super(context, layout);
        data.addAll(datalist);
    }

    @Override
    public void onBind(ShopCarGoodsBean bean, ViewHolder viewHolder, int i) {
        ImageView ivFace = viewHolder.getView(R.id.iv_face);
        TextView tvGoodName = viewHolder.getView(R.id.tv_good_name);
        TextView tvMoney = viewHolder.getView(R.id.tv_money);
        TextView tvGoodCount = viewHolder.getView(R.id.tv_good_count);
        GlideUtil.showWithUrl(bean.getThumbnail(), ivFace);
        tvGoodName.setText(bean.getGoodsName());
        tvMoney.setText("¥" + bean.getPrice());
        // The quantity is prefixed with "x", so 2 shows as "x2".
        tvGoodCount.setText("x" + bean.getNum());
    }
}
