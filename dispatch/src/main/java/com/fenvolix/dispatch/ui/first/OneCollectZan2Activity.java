/*
 * Builds a like-collecting activity screen from one response. The screen has a picture banner, a
 * rolling text banner, a row of not-yet-started goods added by hand to llContainer, and the
 * started goods shown in the base list adapter. getApi fires the getActivityCollectLikes request
 * itself and hands each part to its init method, so all four sections refresh together. Load-more
 * is turned off, so that one response fills the whole screen.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CollectGoodNewAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.bean.CollectGoods2Bean;
import com.fenvolix.dispatch.bean.TextBannerBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;
import com.fenvolix.dispatch.widget.TitleTimeView;
import com.fenvolix.dispatch.widget.UpRollView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OneCollectZan2Activity extends BaseListActivity<CollectGoodBean, CollectGoodNewAdapter> implements Banner.OnBannerItemClickListener {
    @BindView(R.id.uv)
    UpRollView upRollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private LayoutInflater inflater;
    private List<BannerBean> bannerBeanList;
    /**
     * One listener is shared by every not-started row; each row's bean rides in its view tag.
     */
    private NoStartGoodsListener goodsListener;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, OneCollectZan2Activity.class));
    }

    @Override
    protected void init() {
        // Created before super.init(), because the response handlers read inflater and
        // goodsListener.
        inflater = LayoutInflater.from(context);
        banner.setImageLoader((context, path, view) -> GlideUtil.showWithUrl(path, view));
        banner.setOnBannerItemClickListener(this);
        goodsListener = new NoStartGoodsListener();

        super.init();
        // Everything comes from one response, so paging is turned off.
        refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Ignores page. It starts the request itself, fills the banners and the adapter in
     * receiveResult, and returns null rather than an observable to the base class.
     */
    @Override
    protected Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> getApi(int page) {
        ApiUtil.getApi().getActivityCollectLikes()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<CollectGoods2Bean>(context) {
                    @Override
                    public void receiveResult(CollectGoods2Bean result) {
                        initBanner(result.getBannerList());
                        initTextBanner(result.getLikeMessageList());
                        initNoStart(result.getLikeProductListNotStart());

                        adapter.refreshData(result.getLikeProductListStart());
                    }
                });
        return null;
    }

    private void initNoStart(List<CollectGoodBean> list) {
        // Clears the rows from the previous load so a refresh doesn't stack duplicates.
        llContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CollectGoodBean bean = list.get(i);
            // Inflated against the container with attachToRoot false, so the layout params come
            // from llContainer while addView below does the attaching.
            View view = inflater.inflate(R.layout.item_collect_good_new_weikaishi, llContainer, false);
            ImageView iv = view.findViewById(R.id.iv_face);
            TextView tv = view.findViewById(R.id.tv_name);
            TitleTimeView ttv = view.findViewById(R.id.ttv);
            GlideUtil.showWithUrl(bean.getProductThumbnail(),iv);
            tv.setText(bean.getProductName());
            ttv.setTime(bean.getStartTime());

            // Each row gets the shared listener, which opens CollectGoodDaiJinXingActivity through
            // startMe(context).
            view.setOnClickListener(goodsListener);
            view.setTag(bean);
            llContainer.addView(view);
        }
    }

    /**
     * Bound in the ViewBinding to the action bar's right text; it opens the results screen.
     */
    @OnClick(R.id.tv_action_bar_right_text)
    public void resultList() {
        CollectGoodResultActivity.startMe(context);
    }

    private void initTextBanner(List<TextBannerBean> list) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent; UpRollView receives the finished views as one list.
            View view = inflater.inflate(R.layout.item_upview_zan, null);
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(list.get(i).getComMessage());
            views.add(view);
        }
        upRollView.setViews(views);
    }

    private void initBanner(List<BannerBean> list) {
        // Stored even when empty; an empty list leaves the banner showing the URLs it already had.
        this.bannerBeanList = list;
        if (bannerBeanList.size() > 0) {
            List<String> url = new ArrayList<>();
            for (int i = 0; i < bannerBeanList.size(); i++) {
                url.add(bannerBeanList.get(i).getBannerUrl());
            }
            banner.setViewUrls(url);
        }
    }

    @Override
    protected String getActionTitle() {
        return "一元集赞";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_collect_good_new;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_good2;
    }

    @Override
    public void onItemClick(int position) {
    }

    class NoStartGoodsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CollectGoodBean bean = (CollectGoodBean) v.getTag();
            CollectGoodDaiJinXingActivity.startMe(context);
        }
    }
}
