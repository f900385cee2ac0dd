/*
 * Shows a paged list of recommended products under a banner with a single image. getApi maps each
 * response to a plain product list, records the banner URL from that response and subscribes the
 * inherited observer itself. After a refresh completes, finishRefreshData shows that URL in the
 * banner. init sets up the banner before super.init starts the base setup.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.GYGTuiJianAdapter;
import com.fenvolix.dispatch.bean.GYGProductBean;
import com.fenvolix.dispatch.bean.HaoWuTuiJianBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HaoWuTuiJianActivity extends BaseListActivity<GYGProductBean, GYGTuiJianAdapter> implements Banner.OnBannerItemClickListener {
    /**
     * Banner image from the latest response; keeps its previous value when a response has no data.
     */
    private String bannerUrl;

    @BindView(R.id.banner)
    Banner banner;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, HaoWuTuiJianActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GYGProductBean>>> getApi(int page) {
        // Subscribes here directly so the banner URL can be taken from the response
        ApiUtil.getApi().guangyiguangRecommendProductList(page, limit)
                .map(new Function<HttpResult<HaoWuTuiJianBean>, HttpResult<List<GYGProductBean>>>() {
                    @Override
                    public HttpResult<List<GYGProductBean>> apply(HttpResult<HaoWuTuiJianBean> bean) throws Exception {
                        HttpResult<List<GYGProductBean>> result = new HttpResult<>();
                        result.setCode(bean.getCode());
                        result.setMsg(bean.getMsg());
                        // Without data, the result's data stays unset and bannerUrl keeps its old
                        // value.
                        if (bean.getData() != null) {
                            result.setData(bean.getData().getRecommendProductList());
                            bannerUrl = bean.getData().getBanner();
                        }
                        return result;
                    }
                })
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);
        // The request is already subscribed above, so nothing is returned for the caller to
        // subscribe to.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hao_wu_tui_jian;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_te_hui_product;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    protected void init() {

        // The loader and click listener are set before super.init, so the banner is ready before
        // the base setup runs.
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        super.init();

    }

    @Override
    public void finishRefreshData() {
        super.finishRefreshData();
        // With no URL recorded, the banner keeps whatever it showed before.
        if (TextUtils.isEmpty(bannerUrl)) {
            return;
        }
        List<String> urls = new ArrayList<>();
        urls.add(bannerUrl);
        // The banner gets a one-item list, replacing any earlier images.
        banner.setViewUrls(urls);
    }
}
