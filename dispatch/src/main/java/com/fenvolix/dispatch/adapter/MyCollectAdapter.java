/*
 * Favourites list shared by two kinds of item. Thumbnail, name, price and sales count are bound
 * the same way for both, and only the tap target depends on the type field. Type 1 opens
 * DinnerDetailActivity and any other value opens MarketProductDetailNewActivity, each with the
 * row's product id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyCollectBean;
import com.fenvolix.dispatch.ui.six.MarketProductDetailNewActivity;
import com.fenvolix.dispatch.ui.third.DinnerDetailActivity;
import com.fenvolix.dispatch.util.PriceUtil;

/**
 * 我的收藏
 */
public class MyCollectAdapter extends BaseRecycleViewAdapter<MyCollectBean> implements ViewHolder.ViewClickListener {

    private int type;//0:市场商品 1:美食


    /**
     * type is read when a row is tapped, not during binding, so a new value applies from the next
     * tap without any rebind. It defaults to 0.
     */
    public void setType(int type) {
        this.type = type;
    }


    public MyCollectAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(MyCollectBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face,bean.getProductThumbnail());
        holder.setText(R.id.tv_name,bean.getProductName());
        TextView tv_price = holder.getView(R.id.tv_price);
        // The original price is turned into a String with String.valueOf, then passed to PriceUtil
        // together with the product price.
        tv_price.setText(PriceUtil.getPriceFormat(bean.getProductPrice(),String.valueOf(bean.getOldPrice())));
        holder.setText(R.id.tv_content,"已售"+bean.getProductSalesVolume());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        MyCollectBean bean = getItemBean(position);
        // Only exactly 1 picks the food detail. 0 or any other value falls through to the market
        // product detail.
        if (1==type){
            DinnerDetailActivity.startMe(context,bean.getProductId());
        }else {
            MarketProductDetailNewActivity.startMe(context,bean.getProductId());
        }

    }

    @Override
    public void OnChildClick(View view, int position) {

    }

}
