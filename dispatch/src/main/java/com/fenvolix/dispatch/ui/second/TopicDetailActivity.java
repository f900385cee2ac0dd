/*
 * Shows one topic's header and its posts, fetched in a single request in the sort order the radio
 * group picks. Load more is turned off and the page number is ignored, so each refresh replaces
 * the whole list. The response carries the topic and its posts together; getApi fills the header
 * on the UI thread and rewraps the posts as records for the base list.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.bean.TopicDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/** A topic: its picture, title, description and dates, then all its posts (one answer, no pages) in the sort picked. */
public class TopicDetailActivity extends BaseListActivity<CircleContentBean, CircleContentAdapter> implements RadioGroup.OnCheckedChangeListener {
    private String thId;
    /**
     * 1 by default; 2 when rb_2 is checked.
     */
    private int sort = 1;
    private ImageView ivImage;
    private TextView tvTopic;
    private TextView tvDesc;
    private TextView tvTime;

    public static void startMe(Context context, String thId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("id", thId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        thId = getIntent().getStringExtra("id");
        return R.layout.activity_topic_detail;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_circle_content;
    }

    @Override
    protected void init() {
        super.init();
        // Paging is off because the request takes no page number.
        refreshLayout.setEnableLoadmore(false);
        ivImage = findViewById(R.id.iv_image);
        tvTopic = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        tvTime = findViewById(R.id.tv_time);
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(this);
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        adapter.setType("1");
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> getApi(int page) {
        // The sort travels as text, "1" or "2".
        return ApiUtil.getApi().hotTopicDesc(thId, String.valueOf(sort)).map(result -> {
            HttpResult<BaseMapToListBean<CircleContentBean>> posts = new HttpResult<>();
            posts.setCode(result.getCode());
            posts.setMsg(result.getMsg());
            TopicDetailBean topic = result.getData();
            if (topic != null) {
                // Posted to the UI thread because the map step may run elsewhere.
                runOnUiThread(() -> showTopic(topic));
                // Only the records are set on the wrapper; no paging values are filled in.
                BaseMapToListBean<CircleContentBean> list = new BaseMapToListBean<>();
                list.setRecords(topic.getDongList());
                posts.setData(list);
            }
            return posts;
        });
    }

    private void showTopic(TopicDetailBean topic) {
        GlideUtil.showWithUrl(topic.getThimage(), ivImage);
        tvTopic.setText(topic.getThTitle());
        tvDesc.setText(topic.getThDescription());
        // Start and end times show joined as "start ~ end".
        tvTime.setText(topic.getThStartTime() + " ~ " + topic.getThEndTime());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_2 falls back to 1, and the list reloads at once with the
        // new order.
        sort = checkedId == R.id.rb_2 ? 2 : 1;
        refreshList();
    }
}
