/*
 * Shows a paged list of collect-like activities that have not started yet. The server answers with
 * a different wrapper type, so getApi maps each response into the HttpResult shape the base list
 * class expects. The code and message are copied across, and the not-started list becomes the
 * data.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CollectGoodDaiJinXingAdapter;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.bean.JiZanMapMapToListBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class CollectGoodDaiJinXingActivity extends BaseListActivity<CollectGoodBean, CollectGoodDaiJinXingAdapter> {
    public static void startMe(Context context) {
        // The intent carries no extras because this screen has only one mode.
        context.startActivity(new Intent(context, CollectGoodDaiJinXingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_good_dai_jin_xing;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_collect_good_daijinxing;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> getApi(int pageNum) {
        // pageNum and limit are passed through unchanged, so paging works as in the other list
        // screens; only the response shape is adapted.
        return ApiUtil.getApi().activityCollectLikesNotStartList(pageNum, limit)
                .map(new Function<HttpResult<JiZanMapMapToListBean>, HttpResult<BaseMapToListBean<CollectGoodBean>>>() {
                    @Override
                    public HttpResult<BaseMapToListBean<CollectGoodBean>> apply(HttpResult<JiZanMapMapToListBean> jiZanMapMapToListBeanHttpResult) throws Exception {
                        // A new result is built instead of reusing the response because its data
                        // type differs; the code and message are copied so the base class can
                        // still read the server's status.
                        HttpResult<BaseMapToListBean<CollectGoodBean>> rsq = new HttpResult<>();
                        rsq.setMsg(jiZanMapMapToListBeanHttpResult.getMsg());
                        rsq.setCode(jiZanMapMapToListBeanHttpResult.getCode());
                        // getData() may be null when the server sends no body; the data is then
                        // left unset so the code and message above still reach the base class.
                        if (jiZanMapMapToListBeanHttpResult.getData() != null) {
                            // The not-started list inside the response becomes the page data; any
                            // other content of the response is dropped.
                            rsq.setData(jiZanMapMapToListBeanHttpResult.getData().getLikeProductListNotStart());
                        }
                        return rsq;
                    }
                });
    }
}
