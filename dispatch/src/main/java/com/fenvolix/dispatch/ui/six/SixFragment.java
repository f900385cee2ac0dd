/*
 * Shows a supplier home screen: a two-column product grid paged by the base list class, under a
 * banner and rows of markets, categories and low-price products. Each time the base class finishes
 * a refresh load, getIndex fetches the header data with two requests and rebuilds those rows.
 * Tapping a row item reads the bean stored in its view tag and opens the matching screen. The
 * radio group picks the type string sent with every page request and forces a list refresh. init
 * must run before any header data arrives, because the rows use the inflater and the shared click
 * listeners it creates.
 */
package com.fenvolix.dispatch.ui.six;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xaop.annotation.Intercept;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SupplierIndexProductAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.CategoryBean;
import com.fenvolix.dispatch.bean.MarketBean;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.bean.SupplyIndexBean;
import com.fenvolix.dispatch.ui.fifth.MsgActivity;
import com.fenvolix.dispatch.ui.first.ShopCarActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own banner-click and radio-group listener; both are registered in init.
 */
public class SixFragment extends BaseListFragment<SupplierIndexProductBean, SupplierIndexProductAdapter> implements Banner.OnBannerItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.banner)
    Banner banner;//轮播
    @BindView(R.id.ll_rzsc)
    LinearLayout llRzsc;
    @BindView(R.id.ll_chief)
    LinearLayout llChief;
    @BindView(R.id.ll_djqg)
    LinearLayout llDjqg;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Kept from the last non-empty banner response so onItemClick can map a clicked position back
     * to its product; the banner itself only receives the URLs.
     */
    private List<BannerBean> bannerBeanList;

    /**
     * Sent with every page request; starts at "1" to match the first radio button and changes only
     * in onCheckedChanged.
     */
    private String type = "1";


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_supply_product;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getApi(int page) {
        // limit comes from the base list class and the last argument is passed empty. type is read
        // on each call, so a new radio selection applies from the next page fetch on.
        return ApiUtil.getApi().getSupplierIndexProduct(page, limit, type, "");
    }

    @Override
    public void finishRefreshLoadData() {
        // Base refresh handling runs first, then banner, market, category and low-price rows are
        // reloaded, so the header is refetched each time this hook runs.
        super.finishRefreshLoadData();
        getIndex();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_six;
    }

    @OnClick(R.id.iv_shop_car)
    @Intercept(1)
    public void shopCar() {
        ShopCarActivity.startMe(context);
    }

    @OnClick(R.id.iv_msg)
    public void msg() {
        MsgActivity.startMe(context);
    }

    @OnClick(R.id.ll_search)
    public void llSearch() {
        // Opens the search screen with an empty initial keyword.
        SearchMarketProductActivity.startMe(context, "");
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The banner hands each URL given to setViewUrls to this loader, which draws it with
        // GlideUtil.
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        // The inflater and the three listeners are created once here and shared by every row item
        // built in getIndex, initMarket and initCategory; those methods would hit null references
        // if their data arrived before init.
        inflater = LayoutInflater.from(context);
        rg.setOnCheckedChangeListener(this);
        marketListener = new MarketListener();
        cateGoryListener = new CateGoryListener();
        lowPriceListener = new LowPriceListener();
    }

    private MarketListener marketListener;
    private CateGoryListener cateGoryListener;
    private LowPriceListener lowPriceListener;

    private void getIndex() {
        // Two independent requests, each composed with RxUtil.io_main and lifeSubject; they
        // rebuild different rows, so the order in which they complete does not matter.
        ApiUtil.getApi().getSupplierIndex()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<SupplyIndexBean>(context) {
                    @Override
                    public void receiveResult(SupplyIndexBean bean) {
                        // One index response feeds three rows; each init method returns early on a
                        // null list, which leaves that row's previous views in place.
                        initBanner(bean.getBannerList());
                        initMarket(bean.getBazaarList());
                        initCategory(bean.getCategoryList());
                    }
                });

        // Asks for page 1 with 5 cheap products; MapToListFunction maps the paged wrapper to the
        // plain list the observer expects.
        ApiUtil.getApi().getSupplierProductCheap(1, 5)
                .map(new MapToListFunction<>())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<SupplierIndexProductBean>>(context) {
                    @Override
                    public void receiveResult(List<SupplierIndexProductBean> list) {
                        // Old views are removed first so a repeated refresh replaces the low-price
                        // strip instead of appending to it.
                        llDjqg.removeAllViews();
                        for (int i = 0; i < list.size(); i++) {
                            SupplierIndexProductBean b = list.get(i);
                            View view = inflater.inflate(R.layout.item_supply_low_product, llDjqg, false);
                            ImageView ivFace = ( 	ImageView) view.findViewById(R.id.iv_face);
                            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                            TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
                            GlideUtil.showWithUrl(b.getSpThumbnail(), ivFace);
                            tv_name.setText(b.getSpName());
                            // Price text is built from the sale price together with the old price.
                            tv_price.setText(PriceUtil.getPriceFormat(b.getSalePrice(), b.getOldPrice()));
                            // The bean in the tag is what LowPriceListener reads to get the
                            // product id.
                            view.setTag(b);
                            view.setOnClickListener(lowPriceListener);
                            llDjqg.addView(view);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_more2)
    public void moreLowPrice() {
        LowPriceActivity.startMe(context);
    }


    private LayoutInflater inflater;

    /**
     * Rebuilds the category row, one view per bean with a circular icon and the name. A null list
     * leaves the current views untouched, while an empty list clears them.
     */
    private void initCategory(List<CategoryBean> list) {
        if (list == null) {
            return;
        }
        llChief.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CategoryBean b = list.get(i);
            View view = inflater.inflate(R.layout.item_category, llChief, false);
            ImageView ivFace = (ImageView) view.findViewById(R.id.iv);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            GlideUtil.showCircleImg(b.getCategoryIcon(), ivFace);
            tv_name.setText(b.getCategoryName());
            view.setOnClickListener(cateGoryListener);
            view.setTag(b);
            llChief.addView(view);
        }
    }

    /**
     * Shared by all category items; opens the market product list for the tapped category's id and
     * name, with an empty last argument.
     */
    private class CateGoryListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CategoryBean b = (CategoryBean) v.getTag();
            MarketProductActivity.startMe(context, b.getCategoryId(), b.getCategoryName(), "");
        }
    }

    /**
     * Opens product detail for the tapped low-price item's product id.
     */
    private class LowPriceListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SupplierIndexProductBean b = (SupplierIndexProductBean) v.getTag();
            MarketProductDetailNewActivity.startMe(context, b.getSpId());
        }
    }

    /**
     * Opens market detail with the bazaar id and name from the tapped image's tag.
     */
    private class MarketListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MarketBean b = (MarketBean) v.getTag();
            MarketDetailActivity.startMe(context, b.getBazaarId(), b.getBazaarName());
        }
    }

    private void initMarket(List<MarketBean> list) {
        if (list == null) {
            return;
        }
        llRzsc.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            MarketBean b = list.get(i);
            View view = inflater.inflate(R.layout.item_market, llRzsc, false);
            ImageView ivMarket = (ImageView) view.findViewById(R.id.iv_bg);
            GlideUtil.showWithUrl(b.getBazaarIcon(), ivMarket);
            // Listener and tag go on the image rather than on the inflated root, so only taps on
            // the image open the market.
            ivMarket.setOnClickListener(marketListener);
            ivMarket.setTag(b);
            llRzsc.addView(view);
        }
    }

    private void initBanner(List<BannerBean> bannerBeanList) {
        if (bannerBeanList == null) {
            return;
        }
        // An empty list is ignored like null, so the banner and bannerBeanList both keep their
        // previous entries and stay the same length.
        if (bannerBeanList.size() > 0) {
            this.bannerBeanList = bannerBeanList;
            List<String> list = new ArrayList<>();
            // URLs keep the order of bannerBeanList; with three banners, position 2 in the banner
            // is bannerBeanList.get(2).
            for (int i = 0; i < bannerBeanList.size(); i++) {
                list.add(bannerBeanList.get(i).getBannerUrl());
            }
            banner.setViewUrls(list);
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the URL list built in initBanner, whose order matches bannerBeanList.
        BannerBean b = bannerBeanList.get(position);
        MarketProductDetailNewActivity.startMe(context, b.getProductId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_1, rb_2 and rb_3 map to "1", "2" and "3"; any other id keeps the previous type but
        // still triggers a refresh.
        switch (checkedId) {
            case R.id.rb_1:
                type = "1";
                break;
            case R.id.rb_2:
                type = "2";
                break;
            case R.id.rb_3:
                type = "3";
                break;
        }
        refreshList();
    }

}
