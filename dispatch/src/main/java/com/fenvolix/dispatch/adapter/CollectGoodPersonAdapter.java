/*
 * Lists the people who joined an activity, ranked by list position and showing their vote count,
 * and sends a vote when the like icon is tapped. setAclId must be called before any vote, because
 * the activity id goes into every vote request. getFilter returns one lazily created
 * NicknameFilter. It keeps a snapshot of the unfiltered list in sourceData, shows the entries
 * whose nickname contains the query, and swaps data for the result. shownData records the list the
 * filter last published, so the filter can tell when new data has replaced it.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.JoinPersonListBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.ClickSuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodPersonAdapter extends BaseRecycleViewAdapter<JoinPersonListBean>
        implements ViewHolder.ViewClickListener {
    private String aclId;

    public void setAclId(String aclId) {
        this.aclId = aclId;
    }

    public CollectGoodPersonAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(JoinPersonListBean item, ViewHolder holder, int position) {
        holder.setCircleImage(R.id.iv_header, item.getHeadImage());
        // The rank is the list position plus one, so the first row shows 1. After filtering, ranks
        // follow the filtered order.
        holder.setText(R.id.tv_level, String.valueOf(position + 1));
        holder.setText(R.id.tv_number, item.getVoteCount() + "票");
        holder.setText(R.id.tv_name, item.getNikeName());
        if (item.isClick()) {
            holder.setResourceImage(R.id.iv_click, R.drawable.ic_click_h);
        } else {
            holder.setResourceImage(R.id.iv_click, R.drawable.ic_click);
        }
    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        holder.setChildViewClickListener(R.id.iv_click, this);
    }

    @Override
    public void OnChildClick(View view, final int position) {
        final JoinPersonListBean bean = getItemBean(position);
        ApiUtil.getApi()
                .activityVote(aclId, bean.getActivityJoinPersonId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        //投票成功
                        bean.setClick(true);
                        bean.setVoteCount(bean.getVoteCount() + 1);
                        notifyItemChanged(position);
                        new ClickSuccessDialog(CollectGoodPersonAdapter.this.context, bean.getNikeName()).show();
                    }
                });
    }

    @Override
    public void OnItemClick(View view, int position) {

    }

    /**
     * Created on the first getFilter call and reused after that.
     */
    NicknameFilter myFilter;
    /**
     * The list last set by publishResults. When data is a different list, it was loaded from
     * outside the filter.
     */
    List<JoinPersonListBean> shownData;
    /**
     * Snapshot of the full list taken before filtering. Filtering always searches this list, not
     * the current filtered data.
     */
    List<JoinPersonListBean> sourceData;

    class NicknameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<JoinPersonListBean> newValues = new ArrayList<>();
            // The snapshot is retaken when none exists or when data is no longer the last filtered
            // result. Otherwise the earlier full list is kept, so narrowing a query never searches
            // an already filtered list.
            if (sourceData == null || data != shownData) {
                sourceData = new ArrayList<>(data);
            }
            // An empty or blank query restores sourceData, which has to hold the full list before
            // any filtering.
            if (constraint == null || constraint.toString().trim().length() <= 0) {
                // A copy is returned, so the published list can change without touching
                // sourceData.
                newValues = new ArrayList<>(sourceData);
            } else {
                // 在这里进行过滤
                for (int i = 0; i < sourceData.size(); i++) {
                    JoinPersonListBean joinPersonListBean = sourceData.get(i);
                    // A case-sensitive substring match. Entries with an empty or null nickname
                    // never match a non-blank query.
                    if (!TextUtils.isEmpty(joinPersonListBean.getNikeName()) && joinPersonListBean.getNikeName().contains(constraint)) {
                        newValues.add(joinPersonListBean);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.count = newValues.size();  //过滤结果
            results.values = newValues;     //保存过滤后的数据
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {  //注意这里是UI线程
            //将过滤结果显示在列表上
            data = (List<JoinPersonListBean>) results.values;
            // Recording the published list lets the next performFiltering see that data still
            // comes from the filter and keep the existing snapshot.
            shownData = data;
            notifyDataSetChanged();        //通知数据发生了改变
        }
    }

    public android.widget.Filter getFilter() {
        if (myFilter == null) {
            myFilter = new NicknameFilter();
        }
        return myFilter;
    }
}
