/*
 * Shows a ranked topic list and, on a tap, either opens the topic or hands it back to a post
 * editor. The value passed to setType picks the mode. With "-1" the tapped topic is published on
 * the event bus and the hosting screen closes. Any other value, null included, opens the topic
 * detail.
 */
package com.fenvolix.dispatch.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.TopicBean;
import com.fenvolix.dispatch.ui.second.TopicDetailActivity;
import com.fenvolix.dispatch.util.RxBusUtil;

public class HotTopicAdapter extends BaseRecycleViewAdapter<TopicBean> implements ViewHolder.ViewClickListener {
    public void setType(String type) {
        this.type = type;
    }

    /**
     * This field stays null until setType is called, and a null value takes the detail-opening
     * branch.
     */
    private String type;

    public HotTopicAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(TopicBean topicBean, ViewHolder viewHolder, int i) {
        // The rank is one-based, so the first item shows "1".
        viewHolder.setText(R.id.tv_number, (i + 1) + "");
        viewHolder.setText(R.id.tv_title, topicBean.getThTitle());
        viewHolder.setText(R.id.tv_sub_title, topicBean.getThTitle());
        // The join count is followed by a participants suffix, so 12 becomes "12人参与".
        viewHolder.setText(R.id.tv_vote_count, topicBean.getThJoinCount() + "人参与");
    }

    @Override
    protected void setViewClickListener(ViewHolder viewHolder) {
        super.setViewClickListener(viewHolder);
        viewHolder.setItemClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        TopicBean bean = getItemBean(position);
        // In this mode the context is cast to Activity before finish, so the adapter must be
        // created with an Activity.
        if ("-1".equals(type)) {
            //发帖，选择话题
            RxBusUtil.postEvent(bean);
            ((Activity) context).finish();
        } else {
            TopicDetailActivity.startMe(context, bean.getThId());
        }
    }

    @Override
    public void OnChildClick(View view, int position) {

    }
}
