/*
 * Lists QueryPriceBean rows whose binding leaves the inflated layout exactly as it is. The adapter
 * registers itself as the item listener on each holder. Any row tap opens the same detail screen.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.bean.QueryPriceBean;
import com.fenvolix.dispatch.ui.third.QueryPriceDetailActivity;

public class QueryPriceAdapter extends BaseRecycleViewAdapter<QueryPriceBean> implements ViewHolder.ViewClickListener{

    public QueryPriceAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(QueryPriceBean itemBean, ViewHolder holder, int position) {

    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View v, int p) {
        QueryPriceBean itemBean = getItemBean(p);

        // The detail screen always receives an empty string, so every row leads to the same screen
        // whatever bean sits at that position.
        QueryPriceDetailActivity.startMe(context,"");

    }

    @Override
    public void OnChildClick(View v, int p) {

    }
}
