/*
 * Shows a paged feed of topics posted by users the current user follows, fetched from
 * attentionTopicList with the chosen sort order, page and limit. The list reloads whenever the
 * fragment becomes visible and whenever the radio group selection changes. After each completed
 * refresh, getAttendPeople fetches myAttentionFive and rebuilds the row of followed people in
 * llContainer. Tapping a person opens TaActivity for that user, and tv_attend opens
 * AttentionListActivity.
 */
package com.fenvolix.dispatch.ui.second;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.AttentionBean;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.PeopleTypeImage;

import io.reactivex.Observable;

import java.util.List;

public class AttentionFragment extends BaseListFragment<CircleContentBean, CircleContentAdapter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Sort order passed to attentionTopicList; it starts at 1 to match rb_1, and onCheckedChanged
     * only ever sets it to 1 or 2.
     */
    private int sort = 1;
    private LayoutInflater inflater;

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> getApi(int page) {
        return ApiUtil.getApi().attentionTopicList(sort, page, limit);
    }

    @Override
    protected void init(View view) {
        // The inflater has to exist before getAttendPeople's callback runs, because that callback
        // inflates each person row with it.
        inflater = LayoutInflater.from(context);
        super.init(view);
        rg.setOnCheckedChangeListener(this);
    }

    private void getAttendPeople() {
        ApiUtil.getApi().myAttentionFive()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<AttentionBean>>(context) {
                    @Override
                    public void receiveResult(List<AttentionBean> data) {
                        // Each refresh rebuilds the row from scratch, so clearing first keeps rows
                        // from stacking up; an empty response leaves the container empty.
                        llContainer.removeAllViews();
                        // A single listener serves every row; it tells rows apart by the
                        // AttentionBean stored in each view's tag.
                        AttendClickListener listener = new AttendClickListener();
                        for (int i = 0; i < data.size(); i++) {
                            AttentionBean bean = data.get(i);
                            View view = inflater.inflate(R.layout.item_attention, llContainer, false);
                            PeopleTypeImage pti = view.findViewById(R.id.pti);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            pti.setHeaderType(bean.getHeadImage(), bean.getAuthenticationList());
                            tvName.setText(bean.getNikeName());
                            // The tag is what AttendClickListener reads to find the user id, so it
                            // must be set on every inflated row.
                            view.setTag(bean);
                            view.setOnClickListener(listener);
                            llContainer.addView(view);
                        }
                    }
                });
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // "2" is the same type CircleContentFragment uses for the attentionTopicList source, so
        // the adapter renders these items as followed-user topics.
        adapter.setType("2");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Coming back to this tab reloads the feed, and through finishRefreshLoadData the people
        // row is fetched again as well.
        refreshList();
    }

    @Override
    public void finishRefreshLoadData() {
        super.finishRefreshLoadData();
        // The people row is requested only after the list refresh finishes, so the two requests
        // run one after the other, not in parallel.
        getAttendPeople();
    }

    @OnClick(R.id.tv_attend)
    public void attend() {
        AttentionListActivity.startMe(context);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves sort unchanged, but the list is still refreshed below.
        switch (checkedId) {
            case R.id.rb_1:
                sort = 1;
                break;
            case R.id.rb_2:
                sort = 2;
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
        return R.layout.fragment_attention;
    }

    private class AttendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The cast relies on getAttendPeople having stored an AttentionBean in the tag of
            // every row that has this listener.
            AttentionBean bean = (AttentionBean) v.getTag();
            TaActivity.startMe(context,bean.getUserId());
        }
    }
}
