/*
 * Shows a paged list of rush-sale goods under a banner, with a strip of extra items in llContainer
 * above the list. BaseListActivity drives the list by calling getApi with a page number. The
 * fields dayType and mmType supply the last two query arguments, so every change to them is
 * followed by refreshList, which reloads from the start. onBannerSuccess stores the banner entries
 * that the banner click handler indexes. Clicks on iv_type, tv_morning and tv_noon rewrite those
 * two fields and restyle the header views.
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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.RushGoodsNewAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.method.BannerMethod;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.List;

/**
 * 限时抢购列表
 *
 */
public class RushGoodsNewActivity extends BaseListActivity<RushGoodsBean, RushGoodsNewAdapter> implements BannerMethod {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_type)
    ImageView ivType;//今日预告 和今日抢购
    @BindView(R.id.iv_tt)
    ImageView ivTT;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;//待进行的容器

    /**
     * Banner entries from onBannerSuccess. The field is null until they arrive, so a banner click
     * before then does nothing.
     */
    private List<BannerBean> beans;
    /**
     * dayType and mmType are the last two arguments of getApi. They start as "1" and "2", and
     * changeDay and changeMm switch each of them between "1" and "2".
     */
    private String dayType = "1";
    private LayoutInflater inflater;
    /**
     * A single listener is shared by every view added to llContainer. Each view carries its bean
     * as its tag.
     */
    private DaiJinXingListener daiJinXingListener;
    private String mmType = "2";

    @BindView(R.id.tv_morning)
    TextView tvMorning;
    @BindView(R.id.tv_noon)
    TextView tvNoon;


    public static void startMe(Context context) {
        Intent intent = new Intent(context, RushGoodsNewActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rush_goods_new;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_rush_goods_new;
    }

    @Override
    protected void init() {
        super.init();
        // Banner images are loaded by URL through GlideUtil.
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener((position) -> {
            if (beans != null) {
                // The click position indexes beans directly. Only entries whose banner type is 1
                // open a detail page, keyed by their product id, and other types are ignored.
                BannerBean bean = beans.get(position);
                if (1 == bean.getBannerType()) {
                    RushGoodsDetailNewActivity.startMe(context, bean.getProductId());
                }
            }
        });
        getBanner("8", banner);
        // The inflater and the listener must exist before getDaiJinXing runs, because its result
        // callback uses both.
        inflater = LayoutInflater.from(context);
        daiJinXingListener = new DaiJinXingListener();
        getDaiJinXing();
    }

    /**
     * 获取几条最新的
     */
    private void getDaiJinXing() {
        // Fetches page 1 with a limit of 3 and the fixed arguments "1", "1". It does not use
        // dayType or mmType, and the toggles never call it again.
        ApiUtil.getApi().getActivityCollectLikes(1, 3, "1", "1")
                .map(new MapToListFunction<>())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<RushGoodsBean>>(context) {
                    @Override
                    public void receiveResult(List<RushGoodsBean> rushGoodsDetailBeans) {
                        // Clearing first stops a repeated response from adding a second set of
                        // views. An empty result leaves the container empty.
                        llContainer.removeAllViews();
                        for (int i = 0; i < rushGoodsDetailBeans.size(); i++) {
                            RushGoodsBean bean = rushGoodsDetailBeans.get(i);
                            View v = inflater.inflate(R.layout.item_rush_goods_weikaishi, llContainer, false);
                            ImageView ivFace = v.findViewById(R.id.iv_face);
                            TextView tvName = v.findViewById(R.id.tv_name);
                            TextView tvStartTime = v.findViewById(R.id.tv_start_time);
                            TextView tvEndTime = v.findViewById(R.id.tv_end_time);
                            GlideUtil.showWithUrl(bean.getProductThumbnail(), ivFace);
                            tvName.setText(bean.getProductName());
                            tvStartTime.setText(bean.getStartTime());
                            tvEndTime.setText(bean.getEndTime());

                            v.setOnClickListener(daiJinXingListener);
                            // The tag lets the shared listener read the bean back from the clicked
                            // view.
                            v.setTag(bean);
                            llContainer.addView(v);
                        }
                    }
                });


    }


    @Override
    protected Observable<HttpResult<BaseMapToListBean<RushGoodsBean>>> getApi(int page) {
        // page comes from the base list and limit is the base class's page size. Example: after
        // one changeDay from the defaults, this requests (page, limit, "1", "2"), because mmType
        // becomes "1" and dayType becomes "2".
        return ApiUtil.getApi().getActivityCollectLikes(page, limit, mmType, dayType);
    }

    @Override
    protected RefreshListenerAdapter getRefreshListenerAdapter() {
        return new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //在这里下拉刷新
                refreshList();
            }

            // isRefresh is cleared before the page is advanced, so getListData treats this load as
            // the next page rather than a reload.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //在这里加载更多
                isRefresh = false;
                page++;
                getListData(page);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // finishLoadData runs only after the layout has finished its refresh.
                finishLoadData();
            }
        };
    }

    @Override
    public void onBannerSuccess(List<BannerBean> beans) {
        this.beans = beans;
    }

    /**
     * Toggles dayType between "1" and "2" and sets mmType to the other value. The llContainer
     * strip is visible only while dayType is "1", and each branch also swaps the iv_type image
     * before refreshList reloads page one.
     */
    @OnClick(R.id.iv_type)
    public void changeDay() {
        // 切换日期
        if ("1".equals(dayType)) {
            dayType = "2";
            mmType = "1";
            llContainer.setVisibility(View.GONE);
            GlideUtil.showWithRes(R.drawable.ic_jinri_yugao, ivType);
        } else {
            dayType = "1";
            mmType = "2";
            llContainer.setVisibility(View.VISIBLE);
            GlideUtil.showWithRes(R.drawable.ic_qg_jinri, ivType);
        }
        refreshList();
    }

    /**
     * tv_morning sets mmType to "1" and tv_noon sets it to "2". Each branch swaps the background,
     * text colour and left icon of both views so that the tapped one looks selected.
     */
    @OnClick({R.id.tv_morning, R.id.tv_noon})
    public void changeMm(View view) {
        switch (view.getId()) {
            case R.id.tv_morning:
                mmType = "1";
                tvMorning.setBackground(getResources().getDrawable(R.drawable.bg_morning));
                tvNoon.setBackground(getResources().getDrawable(R.drawable.bg_noon));
                tvMorning.setTextColor(getResources().getColor(R.color.color_white));
                tvNoon.setTextColor(getResources().getColor(R.color.colorMain));


                tvMorning.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_morning), null, null, null);
                tvNoon.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_noon), null, null, null);

                break;
            case R.id.tv_noon:
                mmType = "2";
                tvMorning.setBackground(getResources().getDrawable(R.drawable.bg_noon));
                tvNoon.setBackground(getResources().getDrawable(R.drawable.bg_morning));
                tvMorning.setTextColor(getResources().getColor(R.color.colorMain));
                tvNoon.setTextColor(getResources().getColor(R.color.color_white));

                tvMorning.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_moring1), null, null, null);
                tvNoon.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_noon1), null, null, null);
                break;
        }
        // Reloads the list for the new mmType. dayType is left unchanged.
        refreshList();

    }

    /**
     * Every item in the strip opens RushGoodsDaiJinXinagActivity with only the context, whichever
     * item was tapped.
     */
    class DaiJinXingListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RushGoodsBean bean = (RushGoodsBean) v.getTag();
            RushGoodsDaiJinXinagActivity.startMe(context);

        }
    }

}
