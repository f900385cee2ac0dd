/*
 * Lists merchants with their logo, name, completed-order count and address. Tapping a row opens
 * that merchant's detail screen, passing the merchant id.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopListBean;
import com.fenvolix.dispatch.ui.first.ShopDetailActivity;

public class ShopListAdapter extends BaseRecycleViewAdapter<ShopListBean> implements ViewHolder.ViewClickListener {

    public ShopListAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(ShopListBean bean, ViewHolder holder, int position) {
        holder.setImage(R.id.iv_face, bean.getMerchantLogo());
        holder.setText(R.id.tv_shop_name, bean.getMerchantName());
        holder.setText(R.id.tv_number, "成单：" + bean.getProductOrderCount());
        holder.setText(R.id.tv_address, bean.getAddress());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // Registers the adapter itself for row taps, which arrive in OnItemClick.
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Looks up the bean at the tapped position and passes only its merchant id to the detail
        // screen.
        ShopListBean shopListBean = getItemBean(position);
        ShopDetailActivity.startMe(context, shopListBean.getMerchantId());
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
