/*
 * Sets up a screen with a banner and an embedded ClickDishFragment. init gives the banner a
 * Glide-based image loader and this activity as its click listener, and requests banner data with
 * "4" through BannerMethod. It also fetches the product types for "2" and hands the type list to
 * the fragment when it arrives.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.WineTypeTjBean;
import com.fenvolix.dispatch.method.BannerMethod;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import java.util.List;

public class SelfSelectActivity extends BackActivity implements BannerMethod, Banner.OnBannerItemClickListener {
    @BindView(R.id.banner)
    Banner banner;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SelfSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_select;
    }

    @Override
    protected void init() {
        super.init();

        // The loader ignores the context and loads the url straight into the given ImageView.
        banner.setImageLoader((ctx, url, imageView) -> GlideUtil.showWithUrl(url, imageView));
        banner.setOnBannerItemClickListener(this);
        getBanner("4", banner);
        // The fragment is looked up once from the layout by R.id.cdf and captured by the callback
        // below, so the layout must contain it under that id.
        ClickDishFragment dishFragment = (ClickDishFragment) getSupportFragmentManager()
                .findFragmentById(R.id.cdf);

        ApiUtil.getApi().getAllProductType("2").compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<WineTypeTjBean>(context, false) {
                    @Override
                    public void receiveResult(WineTypeTjBean bean) {
                        dishFragment.initAdapter(bean.getTypeList());
                    }
                });
    }

    @Override
    public void onBannerSuccess(List<BannerBean> bannerList) {

    }

    @Override
    public void onItemClick(int position) {

    }
}
