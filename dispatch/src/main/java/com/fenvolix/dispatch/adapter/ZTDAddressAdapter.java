/*
 * Lists pickup stores by name and address, and lets the user pick one or narrow the list by name.
 * Tapping the tv_xz child view posts the chosen bean through RxBusUtil and finishes the hosting
 * screen. getFilter lazily creates one StoreNameFilter, which rewrites the adapter's data list:
 * performFiltering computes the matches and publishResults swaps them in and refreshes the view.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ZTDAddressBean;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class ZTDAddressAdapter extends BaseRecycleViewAdapter<ZTDAddressBean> implements ViewHolder.ViewClickListener {

    private StoreNameFilter myFilter;

    public ZTDAddressAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void onBind(ZTDAddressBean storeBean, ViewHolder holder, int position) {
        holder.setText(R.id.tv_name, storeBean.getStoreName());
        holder.setText(R.id.tv_address, storeBean.getStoreAddress());
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setChildViewClickListener(R.id.tv_xz, this);
    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void OnChildClick(View v, int position) {
        ZTDAddressBean storeBean = getItemBean(position);
        RxBusUtil.postEvent(storeBean);
        ((Activity)context).finish();
    }

    /**
     * The same filter instance is returned on every call, so its sourceData and shownData carry
     * over from one query to the next.
     */
    public Filter getFilter(){
        if (myFilter == null){
            myFilter = new StoreNameFilter();
        }
        return myFilter;
    }

    class StoreNameFilter extends Filter {

        /**
         * sourceData holds the full list to search. shownData remembers the last list this filter
         * published, so the filter can tell whether data was replaced from outside.
         */
        private List<ZTDAddressBean> sourceData;
        private List<ZTDAddressBean> shownData;

        /**
         * 执行过滤，在子线程中执行
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<ZTDAddressBean> newList = new ArrayList<>();
            // If data is not the list this filter last published, it was set from outside and
            // becomes the new full source. Otherwise the earlier full list is searched again.
            if (data != shownData) {
                sourceData = data;
            }
            // A null or blank query matches nothing, so the list becomes empty instead of showing
            // every store. Matching is a case-sensitive substring test on the store name, and
            // stores with empty names are skipped.
            if (null != charSequence && charSequence.toString().trim().length() > 0) {
                for (int i = 0; i < sourceData.size(); i++) {
                    ZTDAddressBean mainBack = sourceData.get(i);
                    if (!TextUtils.isEmpty(mainBack.getStoreName())) {
                        if (mainBack.getStoreName().contains(charSequence)) {
                            newList.add(mainBack);
                        }
                    }
                }
            }
            //返回过滤后的数据,采用Filter.FilterResults返回结果
            FilterResults filterResults = new FilterResults();
            filterResults.count = newList.size();
            filterResults.values = newList;
            return filterResults;
        }

        /**
         * 把新的过滤后的集合返回出去
         * 刷新界面
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // The filtered list replaces data; the next query still searches the full list kept
            // in sourceData.
            data = (List<ZTDAddressBean>) results.values;
            shownData = data;
            notifyDataSetChanged();
        }
    }


}
