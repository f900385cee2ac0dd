/*
 * Runs a paged two-column grid of products whose request takes page, limit and a map of filter
 * values. Above it is a header with a shop image, a clickable image banner and four
 * image-and-price slots. init sets up the banner and makes one guangyiguang request that fills the
 * whole header. The sort buttons and search change entries in params and call refreshList, and
 * getApi sends the map as it stands for each page. Taps on the shop image and on two layout areas
 * open other screens, and a banner tap opens the matching product.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.GYGProductAdapter;
import com.fenvolix.dispatch.base.BaseSmartListFragment;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.GYGHeaderBean;
import com.fenvolix.dispatch.bean.GYGProductBean;
import com.fenvolix.dispatch.bean.TeHuiProductBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 光一光-精选
 *
 * </pre>
 */
public class GYGJingXuanFragment extends BaseSmartListFragment<GYGProductBean, GYGProductAdapter> implements Banner.OnBannerItemClickListener {

    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.banner)
    Banner banner;
    @BindViews({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4})
    List<ImageView> imageViews;
    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    List<TextView> textViews;
    @BindView(R.id.iv_price)
    ImageView iv2;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    /**
     * Filter values sent with every page request: price, sortType, typeId and searchValue.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected int getViewId() {
        // getApi reads this map, so these defaults must be in place before the first page is
        // requested. Each call here also resets all four keys, which clears any sort or search
        // chosen earlier.
        params.put("price", "0");
        params.put("sortType", "0");
        params.put("typeId", "");
        params.put("searchValue", "");
        return R.layout.fragment_gyg_jing_xuan;
    }

    public void search(String value) {
        // Only the search text changes; the current sort and price order stay in place for the
        // reload.
        params.put("searchValue", value);
        refreshList();
    }


    @Override
    protected void init(View view) {
        super.init(view);
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        ApiUtil.getApi().guangyiguang()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<GYGHeaderBean>(context, false) {
                    @Override
                    public void receiveResult(GYGHeaderBean data) {
                        // Discount items start at slot 0 and recommended items at slot 2. Two of
                        // each therefore fill iv1 to iv4 and tv1 to tv4 in that order.
                        setYellowZoneData(data.getTehui(), 0);
                        setYellowZoneData(data.getRecommendProductList(), 2);
                        GlideUtil.showWithUrl(data.getBanner(), ivShop);
                        initBanner(data.getBannerAddress5());
                    }
                });
    }

    private void setYellowZoneData(List<TeHuiProductBean> beans, int position) {
        // A null list leaves its slots showing whatever they had before.
        if (beans == null) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            TeHuiProductBean bean = beans.get(i);
            ImageView imageView = imageViews.get(i + position);
            TextView textView = textViews.get(i + position);
            GlideUtil.showWithUrl(bean.getProductThumbnail(), imageView);
            PriceUtil.setPriceFormat(bean.getNewPrice(), textView);
        }
    }

    private List<BannerBean> bannerBeanList;

    private void initBanner(List<BannerBean> bannerBeans) {
        // The list is kept even when empty, so onItemClick looks up the same items. URLs are added
        // in list order, so banner position i maps to bannerBeanList entry i.
        bannerBeanList = bannerBeans;
        if (bannerBeans.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < bannerBeans.size(); i++) {
                urls.add(bannerBeans.get(i).getBannerUrl());
            }
            banner.setViewUrls(urls);
        }
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GYGProductBean>>> getApi(int page) {
        return ApiUtil.getApi().guangyiguangProductList(page, limit, params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_gyg_product;
    }

    @OnClick({R.id.ll_yx, R.id.ll_dj, R.id.iv_shop})
    public void toMore(View view) {
        switch (view.getId()) {
            case R.id.iv_shop:
                GYGShopActivity.startMe(context);
                break;
            case R.id.ll_dj:
                TeHuiActivity.startMe(context);
                break;
            case R.id.ll_yx:
                HaoWuTuiJianActivity.startMe(context);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Stays null until the header response arrives, so a tap before then does nothing.
        if (bannerBeanList != null) {
            BannerBean bean = bannerBeanList.get(position);
            ProductDetailNewActivity.startMe(context, bean.getProductId());
        }
    }

    @OnClick({R.id.rb_2, R.id.rb_3})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.rb_2:
                // The group is cleared first, so rb_2 ends up checked only when its sort is
                // switched on.
                rg.clearCheck();
                params.put("price", "0");
                // Each tap on rb_2 alternates sortType between "1" and "0". From "0" it becomes
                // "1" with rb_2 checked, and a second tap sets "0" with no button checked. Either
                // way price goes back to "0".
                if ("1".equals(params.get("sortType"))) {
                    params.put("sortType", "0");
                } else {
                    params.put("sortType", "1");
                    rb2.setChecked(true);
                }
                break;
            case R.id.rb_3:
                String price = params.get("price");
                // Price ordering replaces any rb_2 sort. From "0" or "1" a tap sets price to "2"
                // with the down arrow, and from "2" it sets "1" with the up arrow.
                params.put("sortType", "0");
                if ("2".equals(price)) {//降序
                    iv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_up));
                    params.put("price", "1");
                } else {
                    iv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_down));
                    params.put("price", "2");
                }
                break;
        }
        // Both branches share this reload, so every tap requests the page data again with the
        // updated params.
        refreshList();
    }
}
