/*
 * Shows a paged list of shops under a header made of a banner and a row of recommended shops, and
 * lets the user flip the sort order or set a keyword. getApi builds each page request from the
 * sortType and keyWord fields. The clicks and search handlers change those fields and then call
 * refreshList. init loads the header once, on its own request, and its result fills the banner
 * through initBanner and the recommended row through initTuiShop. bannerBeanList is kept so that a
 * banner click can be mapped back to a product.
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
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ShopListAdapter;
import com.fenvolix.dispatch.base.BaseSmartListActivity;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.GYGShopHeaderBean;
import com.fenvolix.dispatch.bean.ShopListBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GYGShopActivity extends BaseSmartListActivity<ShopListBean, ShopListAdapter> implements Banner.OnBannerItemClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Banner entries from the header, in the same order as the banner images, so a clicked
     * position indexes straight into it; null until the header result arrives.
     */
    private List<BannerBean> bannerBeanList;
    private LayoutInflater inflater;
    /**
     * Sent as the sort parameter; the rb_2 handler only ever sets "0" or "1".
     */
    private String sortType = "0";
    /**
     * Search keyword sent with every page request; starts empty and is replaced by the text
     * confirmed in the search dialog.
     */
    private String keyWord = "";

    public static void startMe(Context context) {
        Intent intent = new Intent(context, GYGShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<ShopListBean>>> getApi(int page) {
        // sortType and keyWord are read at call time, so a change made before refreshList is
        // carried by the next request.
        return ApiUtil.getApi().guangyiguangMerchantList(page, limit, sortType, keyWord);
    }

    @Override
    protected void init() {
        super.init();
        // Kept for initTuiShop, which inflates one row view per recommended shop.
        inflater = LayoutInflater.from(context);
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        // This header request does not depend on the paged list; its single result feeds both the
        // banner and the recommended row.
        ApiUtil.getApi().guangyiguangMerchantHeading()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<GYGShopHeaderBean>(context) {
                    @Override
                    public void receiveResult(GYGShopHeaderBean bean) {

                        initBanner(bean.getBannerAddress9());
                        initTuiShop(bean.getRecommendMerchant());
                    }
                });
    }

    private void initTuiShop(List<ShopListBean> recommendMerchant) {
        if (recommendMerchant == null) {

            return;
        }

        // Clearing first means a repeated header result replaces the row instead of appending a
        // second copy of every shop.
        llContainer.removeAllViews();
        for (int i = 0; i < recommendMerchant.size(); i++) {
            ShopListBean shopListBean = recommendMerchant.get(i);
            // Inflated with attachToRoot false so the container supplies the layout params, then
            // attached explicitly by addView below.
            View view = inflater.inflate(R.layout.item_shop_tuijian, llContainer, false);
            ImageView iv_face = view.findViewById(R.id.iv_face);
            TextView tv_shop_name = view.findViewById(R.id.tv_shop_name);
            TextView tv_address = view.findViewById(R.id.tv_address);

            GlideUtil.showWithUrl(shopListBean.getMerchantLogo(), iv_face);
            tv_shop_name.setText(shopListBean.getMerchantName());
            tv_address.setText(shopListBean.getAddress());

            llContainer.addView(view);
        }

    }

    private void initBanner(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
        // An empty list leaves the banner's current images in place, although bannerBeanList has
        // already been replaced.
        if (bannerBeanList.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < bannerBeanList.size(); i++) {
                // URLs are added in list order, so banner position 2 shows bannerBeanList.get(2),
                // which onItemClick relies on.
                urls.add(bannerBeanList.get(i).getBannerUrl());
            }
            banner.setViewUrls(urls);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Ignores clicks that arrive before the header result has set the list.
        if (bannerBeanList != null) {
            BannerBean bean = bannerBeanList.get(position);
            ShopDetailActivity.startMe(context, bean.getProductId());
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_shop_type_list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_g_y_g_shop;
    }

    @OnClick(R.id.rb_2)
    public void clicks(View view) {
        // Any value other than "1" becomes "1", so taps starting from "0" give 1, 0, 1.
        if ("1".equals(sortType)) {
            sortType = "0";
        } else {
            sortType = "1";
        }
        refreshList();
    }

    @OnClick(R.id.et_search)
    public void search() {
        // Only a confirmed value replaces keyWord; the sort choice stays as it was.
        UpdateValueDialog dialog = new UpdateValueDialog(context, "关键字");
        dialog.setListener(new UpdateValueDialog.UpdateListener() {
            @Override
            public void onConfirm(String value) {
                keyWord = value;
                refreshList();
            }
        });
        dialog.show();
    }

}
