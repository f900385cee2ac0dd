/*
 * Shows mixed search results in which searchType 1 rows are shops and every other type uses a
 * product layout. The view type returned from getItemViewType decides which layout
 * onCreateViewHolder inflates. onBind and OnItemClick repeat the same searchType test, so each row
 * is bound and opened to match its layout: shops go to ShopDetailActivity and the rest to
 * ProductDetailNewActivity, both with searchId.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SearchResultBean;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.ui.first.ShopDetailActivity;
import com.fenvolix.dispatch.widget.TextRatingBar;

public class SearchResultAdapter extends BaseRecycleViewAdapter<SearchResultBean> implements ViewHolder.ViewClickListener {

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw searchType, so any value other than 1 shares one product view
        // type per distinct number, all with the same layout.
        return data.get(position).getSearchType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (1 == viewType) return super.onCreateViewHolder(parent, viewType);
        else {
            // Non-shop rows ignore the layout passed to the constructor and always use
            // item_shop_product.
            View v = inflater.inflate(R.layout.item_shop_product, parent, false);
            ViewHolder holder = new ViewHolder(v);
            // The holder is built here by hand, so the click wiring is applied explicitly; without
            // it these rows would not reach OnItemClick.
            setViewClickListener(holder);
            return holder;
        }
    }

    public SearchResultAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(SearchResultBean itemBean, ViewHolder holder, int position) {
        // This test matches the one in onCreateViewHolder, so shop fields are only written into
        // the shop layout.
        if (1 == itemBean.getSearchType()) {//店铺
            holder.setImage(R.id.iv_face, itemBean.getSearchThumbnail());
            holder.setText(R.id.tv_shop_name, itemBean.getSearchName());
            TextRatingBar trb = holder.getView(R.id.trb);
            // The score is kept as a string and parsed here; a non-numeric value throws
            // NumberFormatException and null throws NullPointerException during binding.
            trb.setProgress(Float.parseFloat(itemBean.getSearchPriceOrScore()));
            holder.setText(R.id.tv_number, "已售" + itemBean.getSearchBuyCount());
        } else {
            holder.setImage(R.id.iv_face, itemBean.getSearchThumbnail());
            holder.setText(R.id.tv_name, itemBean.getSearchName());
            holder.setText(R.id.tv_number, "已售" + itemBean.getSearchBuyCount());
            TextView tvPrice = holder.getView(R.id.tv_price);
            // For products the same field holds the price, shown with a "¥" prefix and no parsing.
            tvPrice.setText("¥" + itemBean.getSearchPriceOrScore());

        }

    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int p) {
        SearchResultBean itemBean = getItemBean(p);
        // The same searchId field identifies a shop for type 1 and a product for every other type.
        if (1 == itemBean.getSearchType()) {
            ShopDetailActivity.startMe(context, itemBean.getSearchId());
        } else {
            ProductDetailNewActivity.startMe(context, itemBean.getSearchId());
        }
    }

    @Override
    public void OnChildClick(View v, int p) {

    }
}
