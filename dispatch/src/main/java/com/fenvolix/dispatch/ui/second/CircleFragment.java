/*
 * Paged feed of all topics from allTopicList, with sort switched by the radio group. After every
 * completed refresh, getThree fetches the top hot topics and rebuilds their rows in linearLayout
 * below its first child. A CircleEvent on RxBus also reloads the list. tv_hot_topic opens
 * HotTopicActivity, and a topic row opens TopicDetailActivity with that topic's id.
 */
package com.fenvolix.dispatch.ui.second;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.bean.TopicBean;
import com.fenvolix.dispatch.event.CircleEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.List;

public class CircleFragment extends BaseListFragment<CircleContentBean, CircleContentAdapter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ll_container)
    LinearLayout linearLayout;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Sort order for allTopicList; it starts at 1 to match rb_1, and onCheckedChanged only ever
     * sets it to 1 or 2.
     */
    private int sort = 1;
    private LayoutInflater inflater;

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> getApi(int page) {
        return ApiUtil.getApi().allTopicList(sort, page, limit);
    }

    @Override
    public void finishRefreshLoadData() {
        super.finishRefreshLoadData();
        // The hot topic rows are re-fetched after each list refresh, so radio changes and
        // CircleEvents refresh them too.
        getThree();
    }

    @Override
    protected void init(View view) {
        // Registration here pairs with unRegister in onDestroy; without it, this fragment would
        // stay subscribed after it is gone.
        RxBusUtil.register(this);
        super.init(view);
        inflater = LayoutInflater.from(context);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refresh(CircleEvent event) {
        // The event's contents are not used; any CircleEvent posted to the bus simply reloads the
        // list.
        refreshList();
    }

    private void getThree() {
        ApiUtil.getApi().bestHotThree()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<TopicBean>>(context, false) {
                    @Override
                    public void receiveResult(List<TopicBean> data) {
                        // Keeps the first child and replaces the topic rows after it.
                        linearLayout.removeViews(1, linearLayout.getChildCount() - 1);
                        TopicClickListener listener = new TopicClickListener();
                        for (int i = 0; i < data.size(); i++) {
                            TopicBean bean = data.get(i);
                            View view = inflater.inflate(R.layout.item_topic, linearLayout, false);
                            TextView tvNumber = view.findViewById(R.id.tv_number);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            TextView tvVoteCount = view.findViewById(R.id.tv_vote_count);
                            // Every row gets the same hot-topic background, whatever its position
                            // in the list.
                            tvNumber.setBackground(context.getResources().getDrawable(R.drawable.ic_topic_hot));
                            tvTitle.setText(bean.getThTitle());
                            // The join count is joined with a fixed suffix, so a count of 12 shows
                            // as "12人参与".
                            tvVoteCount.setText(bean.getThJoinCount() + "人参与");
                            view.setTag(bean);
                            view.setOnClickListener(listener);
                            linearLayout.addView(view);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_hot_topic)
    public void hotTopic() {
        HotTopicActivity.startMe(context);
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // "1" is the same type CircleContentFragment uses for the allTopicList source.
        adapter.setType("1");
        // The adapter keeps a reference to this fragment, so it can call back into it.
        adapter.setCircleFragment(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                sort = 1;
                break;
            case R.id.rb_2:
                sort = 2;
                // Any other id keeps the current sort, but the list is still refreshed below.
                break;
        }
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_circle_content;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_circle;
    }

    private class TopicClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The cast relies on getThree having stored a TopicBean in the tag of each row that
            // has this listener.
            TopicBean bean = (TopicBean) v.getTag();
            TopicDetailActivity.startMe(context, bean.getThId());
        }
    }
}
