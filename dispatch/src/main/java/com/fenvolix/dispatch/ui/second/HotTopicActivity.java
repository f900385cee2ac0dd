/*
 * Paged list of hot topics from hotList, shown with item_hot_topic inside activity_topic_list. A
 * "type" extra is passed from the launcher to HotTopicAdapter, so different entry points can share
 * this screen.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.HotTopicAdapter;
import com.fenvolix.dispatch.bean.TopicBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class HotTopicActivity extends BaseListActivity<TopicBean, HotTopicAdapter> {
    public static void startMe(Context context) {
        // The one-argument launcher sends an empty type, which CircleFragment's hot topic button
        // relies on.
        startMe(context,"");
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, HotTopicActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // The extra is read when the adapter is set up; when no "type" extra is present, null is
        // passed on to the adapter.
        String type = getIntent().getStringExtra("type");
        adapter.setType(type);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<TopicBean>>> getApi(int page) {
        return ApiUtil.getApi().hotList(page, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_hot_topic;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_list;
    }
}
