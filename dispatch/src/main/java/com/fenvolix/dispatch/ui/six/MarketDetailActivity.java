/*
 * Shows one market's page: a banner, a category menu, price tabs for product names, and a
 * two-column product grid. The base list pages the grid through getApi. Each time a refresh
 * finishes, getMenu fetches the market index and fills the banner, the menu and the name tabs.
 * initHangQing then selects the first name, and that fetches its price rows. The activity's fields
 * carry state between these steps: bannerBeanList for banner taps and tvSelected for the
 * highlighted tab.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MarketMenuAdapter;
import com.fenvolix.dispatch.adapter.SupplierIndexProductAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.MarketIndexBean;
import com.fenvolix.dispatch.bean.NameTitleBean;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailActivity extends BaseListActivity<SupplierIndexProductBean, SupplierIndexProductAdapter> implements Banner.OnBannerItemClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.ll_rzsc)
    LinearLayout llNames;
    @BindView(R.id.ll_name_content)
    LinearLayout llNameContent;
    /**
     * Built in init with marketId so its category items know which market they belong to.
     */
    private MarketMenuAdapter menuAdapter;
    private LayoutInflater inflater;
    private NameTitleListener nameTitleListener;
    /**
     * The name tab currently coloured as selected, or null before any tab has been clicked.
     */
    private TextView tvSelected;
    /**
     * Read from the launch extras and used by the product list, the index request, the price-row
     * request, the menu adapter and search.
     */
    private String marketId;
    private String title;
    /**
     * Stays null until a non-empty banner list arrives; onItemClick indexes into it.
     */
    private List<BannerBean> bannerBeanList;

    public static void startMe(Context context, String id, String title) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here, together with returning the layout, so marketId and title are
        // filled from the intent before init sets the title and configures the menu.
        marketId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        return R.layout.activity_market_detail;
    }

    @OnClick(R.id.ll_search)
    public void llSearch() {
        SearchOneMarketProductActivity.startMe(context, marketId);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getApi(int page) {
        // Fetches the products for this market one page at a time, with the page size from limit.
        return ApiUtil.getApi().getNewProductList(page, limit, marketId, "");
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_supply_product;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected void init() {
        // Created before super.init() so that initHangQing and getDataByName have them when index
        // data comes back.
        inflater = LayoutInflater.from(context);
        nameTitleListener = new NameTitleListener();
        super.init();
        // Each banner path is handed straight to GlideUtil as a URL.
        banner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        banner.setOnBannerItemClickListener(this);
        menuAdapter = new MarketMenuAdapter(context, R.layout.item_shop_type);
        menuAdapter.setMarketId(marketId);
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setLayoutManager(new GridLayoutManager(context, 3));

        tvTitle.setText(title);
    }

    @Override
    public void finishRefreshData() {
        super.finishRefreshData();
        getMenu();
    }

    private void getMenu() {
        ApiUtil.getApi().getBazaarIndex(marketId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MarketIndexBean>(context) {
                    @Override
                    public void receiveResult(MarketIndexBean marketIndexBean) {
                        // The banner and menu are filled before initHangQing, which may start a
                        // second request for the first name's price rows.
                        initBanner(marketIndexBean.getBannerList());
                        menuAdapter.refreshData(marketIndexBean.getCategoryList());
                        initHangQing(marketIndexBean.getProductNameList());
                    }
                });
    }

    private void getDataByName(String name) {
        ApiUtil.getApi().getBazaarCondition(marketId, name)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<NameTitleBean>>(context) {
                    @Override
                    public void receiveResult(List<NameTitleBean> nameTitleBeanList) {
                        // Old rows are removed first, so switching to another name replaces the
                        // table instead of appending to it.
                        llNameContent.removeAllViews();
                        for (int i = 0; i < nameTitleBeanList.size(); i++) {
                            NameTitleBean bean = nameTitleBeanList.get(i);
                            // Inflated against the container for its layout params but not
                            // attached, because addView below attaches it.
                            View view = inflater.inflate(R.layout.item_name_content, llNameContent, false);
                            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
                            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
                            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
                            TextView tv4 = (TextView) view.findViewById(R.id.tv_4);
                            tvDate.setText(bean.getPublishDate());
                            tv1.setText(bean.getTopPrice());
                            tv2.setText(bean.getLowPrice());
                            tv3.setText(bean.getAvgPrice());
                            tv4.setText(bean.getSaleVolume());
                            llNameContent.addView(view);
                        }
                    }
                });
    }

    /**
     * Rebuilds the name tabs from scratch, and every tab shares the single nameTitleListener.
     */
    private void initHangQing(List<String> names) {
        llNames.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            View view = inflater.inflate(R.layout.item_name_title, llNames, false);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(name);
            tvName.setOnClickListener(nameTitleListener);
            llNames.addView(view);
        }
        // Select the first product name so its price rows load right away
        if (names.size() > 0) {
            TextView view = (TextView) llNames.getChildAt(0).findViewById(R.id.tv_name);
            nameTitleListener.onClick(view);
        }
    }

    private void initBanner(List<BannerBean> bannerImg) {
        // An empty list leaves the current images and bannerBeanList unchanged, so taps still map
        // to the banner shown earlier.
        if (bannerImg.size() > 0) {
            this.bannerBeanList = bannerImg;
            List<String> images = new ArrayList<>();
            for (int i = 0; i < bannerImg.size(); i++) {
                // URLs are added in list order, so banner position i matches bannerBeanList index
                // i, which onItemClick relies on.
                images.add(bannerImg.get(i).getBannerUrl());
            }
            banner.setViewUrls(images);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The tapped position picks the bean at the same index in the list saved by initBanner.
        BannerBean bannerBean = bannerBeanList.get(position);
        MarketProductDetailNewActivity.startMe(context, bannerBean.getProductId());
    }

    /**
     * Handles clicks on the name tabs: it loads that name's price rows and moves the highlight to
     * the clicked tab.
     */
    private class NameTitleListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The old tab goes back to the default colour only if it is a different tab; tapping
            // the selected tab again still reloads its rows.
            if (tvSelected != null && tvSelected != view) {
                tvSelected.setTextColor(getResources().getColor(R.color.color_333));
            }
            TextView tv = (TextView) view;
            // The trimmed tab text is sent as the name in the price-row request.
            String name = tv.getText().toString().trim();
            getDataByName(name);
            tv.setTextColor(getResources().getColor(R.color.colorMain));
            tvSelected = tv;
        }
    }
}
