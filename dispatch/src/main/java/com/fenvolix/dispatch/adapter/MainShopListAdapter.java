/*
 * Binds one merchant per row of the home shop list and opens that merchant's detail screen when a
 * row is tapped. onBind fills the logo, name, sold count, rating bar and address from the
 * ShopListBean. setViewClickListener registers this adapter as the holder's item listener, so
 * OnItemClick receives the tapped position.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopListBean;
import com.fenvolix.dispatch.ui.first.ShopDetailActivity;
import com.fenvolix.dispatch.widget.TextRatingBar;

/**
 * 主页商家列表
 */
public class MainShopListAdapter extends BaseRecycleViewAdapter<ShopListBean> implements ViewHolder.ViewClickListener {


    public MainShopListAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(ShopListBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face,bean.getMerchantLogo());
        holder.setText(R.id.tv_shop_name,bean.getMerchantName());
        // The sold count is appended to the 已售 prefix as it is, so a count of 12 shows 已售12.
        holder.setText(R.id.tv_number,"已售"+bean.getProductOrderCount());
        TextRatingBar tbr = holder.getView(R.id.tbr);
        tbr.setProgress(bean.getMerchantScore());
        holder.setText(R.id.tv_address,bean.getAddress());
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
        // The bean is looked up by the tapped adapter position, and its merchant id is the only
        // value handed to the detail screen.
        ShopListBean bean = getItemBean(position);
        ShopDetailActivity.startMe(context, bean.getMerchantId());
    }
}
