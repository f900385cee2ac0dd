/*
 * Shows the user's profile header above a paged list of their circle posts, and fills both from
 * one homepage request. Each time the fragment becomes visible it reloads the list. For each page,
 * getApi pushes the header fields into the views through onData and hands the topic list on to the
 * base list class. onData is called from inside the map step, whose thread this code does not fix,
 * so onData posts its view updates to the UI thread.
 */
package com.fenvolix.dispatch.ui.second;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.bean.MapMineCircleBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class MineFragment extends BaseListFragment<CircleContentBean, CircleContentAdapter> implements CircleContentFragment.MineDataListener {
    //头像
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    //昵称
    @BindView(R.id.tv_name)
    TextView tvName;
    //性别地址
    @BindView(R.id.tv_sex_address)
    TextView tvSexAddress;
    //粉丝
    @BindView(R.id.tv_fans)
    TextView tvFans;
    //关注
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_circle_content;
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // Runs after the base setup, so type "3" is set on the adapter that the base class uses.
        adapter.setType("3");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The fetch is repeated every time the fragment is shown, so the header and the first page
        // are both refreshed when the user comes back.
        refreshList();
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> getApi(int page) {
        // One request feeds both parts. The map step pushes the header fields to onData, then
        // rewraps the topic list with the same code and msg, so the base list class gets the shape
        // it expects; a failure answer is passed on as it is.
        return ApiUtil.getApi().userHomepagebyUserId(page, limit).map(new Function<HttpResult<MapMineCircleBean>, HttpResult<BaseMapToListBean<CircleContentBean>>>() {
            @Override
            public HttpResult<BaseMapToListBean<CircleContentBean>> apply(HttpResult<MapMineCircleBean> mapMineCircleBeanHttpResult) throws Exception {
                HttpResult<BaseMapToListBean<CircleContentBean>> httpResult = new HttpResult<>();
                httpResult.setCode(mapMineCircleBeanHttpResult.getCode());
                httpResult.setMsg(mapMineCircleBeanHttpResult.getMsg());
                if (mapMineCircleBeanHttpResult.isOk()) {
                    // Runs for every successful page, so the header is redrawn on later pages too
                    // and not just on the first.
                    MineFragment.this.onData(mapMineCircleBeanHttpResult.getData());
                    httpResult.setData(mapMineCircleBeanHttpResult.getData().getTopicList());
                }
                return httpResult;
            }
        });
    }

    @Override
    public void onData(final MapMineCircleBean bean) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GlideUtil.showCircleImg(bean.getHeadImage(), ivHeader);
                tvName.setText(bean.getNikeName());
                // Only "1" shows 男. Any other value shows 女, and a null sex also shows 女, because
                // "1".equals(null) is false.
                tvSexAddress.setText("1".equals(bean.getSex()) ? "男" : "女");
                // The count is joined to the label as it is, so a count of 12 shows "12粉丝".
                tvFans.setText(bean.getFansCount() + "粉丝");
                tvAttention.setText(bean.getAttentionCount() + "关注");
            }
        });
    }


}
