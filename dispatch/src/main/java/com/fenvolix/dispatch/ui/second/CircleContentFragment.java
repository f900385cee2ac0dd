/*
 * Topic list fragment whose data source is picked by type. "1" loads all topics, "2" loads topics
 * from followed users (both use sort), and any other value loads the user homepage. In that last
 * case, map passes the whole homepage payload to MineDataListener and reshapes the response into
 * the list type the base class expects. setType, setSort and setListener must be called before the
 * list loads, because setAdapterWrapper and getApi read these fields.
 */
package com.fenvolix.dispatch.ui.second;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.bean.MapMineCircleBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class CircleContentFragment extends BaseListFragment<CircleContentBean, CircleContentAdapter> {
    private String type;
    /**
     * Stays 0 unless setSort is called, and 0 is then sent as the sort value to both topic
     * endpoints.
     */
    private int sort;
    private MineDataListener listener;

    public void setType(String type) {
        this.type = type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // type is read here, so a fragment created without setType gives the adapter null.
        adapter.setType(type);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> getApi(int page) {
        // Calling equals on the literal means a null type never throws; it just falls through to
        // the homepage branch.
        if ("1".equals(type)) {
            return ApiUtil.getApi().allTopicList(sort, page, limit);
        } else if ("2".equals(type)) {
            return ApiUtil.getApi().attentionTopicList(sort, page, limit);
        } else {
            return ApiUtil.getApi().userHomepagebyUserId(page, limit).map(new Function<HttpResult<MapMineCircleBean>, HttpResult<BaseMapToListBean<CircleContentBean>>>() {
                @Override
                public HttpResult<BaseMapToListBean<CircleContentBean>> apply(HttpResult<MapMineCircleBean> mapMineCircleBeanHttpResult) throws Exception {
                    // The listener sees the full MapMineCircleBean, not only the topic list, and
                    // only when the response reports isOk; a null listener skips this step.
                    if (listener != null && mapMineCircleBeanHttpResult.isOk()) {
                        listener.onData(mapMineCircleBeanHttpResult.getData());
                    }
                    // The new result copies code and msg so the base list logic sees the same
                    // status as the homepage response; data stays null when the homepage data is
                    // null.
                    HttpResult<BaseMapToListBean<CircleContentBean>> result = new HttpResult<>();
                    result.setCode(mapMineCircleBeanHttpResult.getCode());
                    result.setMsg(mapMineCircleBeanHttpResult.getMsg());
                    if (mapMineCircleBeanHttpResult.getData() != null) {
                        result.setData(mapMineCircleBeanHttpResult.getData().getTopicList());
                    }
                    return result;
                }
            });
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_circle_content;
    }

    public void setListener(MineDataListener listener) {
        this.listener = listener;
    }

    public interface MineDataListener {
        void onData(MapMineCircleBean data);
    }
}
