/*
 * Runs a paged two-column goods grid whose server query carries a sort code and an optional price
 * range, with a banner and a five-column type menu above it. init sets up the menu and calls
 * getBanner, and the single fuLunbo response fills both the menu and the banner. The sort buttons
 * and the PricePopWindow callbacks change sortType, lowPrice and highPrice and then call
 * refreshList. getApi reads those fields for every page it requests, so a change only takes effect
 * through that reload. After init has run, each onFragmentResume reloads the list too.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainGoodsAdapter;
import com.fenvolix.dispatch.adapter.PoorShopTypeAdapter;
import com.fenvolix.dispatch.base.BaseSmartListFragment;
import com.fenvolix.dispatch.bean.FuPinBannerBean;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.PricePopWindow;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 * 扶贫
 * </pre>
 */
public class FuPinFragment extends BaseSmartListFragment<GoodsBean, MainGoodsAdapter>
        implements PricePopWindow.PriceListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    private PoorShopTypeAdapter adapterMeu;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Sort code sent with every page request: "0" until a sort button is tapped, then "1" from
     * rb_2, or alternating "3" and "2" from rb_3.
     */
    private String sortType = "0";
    /**
     * Price bounds are sent exactly as PricePopWindow passes them. Both empty strings means no
     * price range, which is also the state onRest restores.
     */
    private String lowPrice = "";
    private String highPrice = "";

    /**
     * Stays true until init finishes, so onFragmentResume does not reload the list before the
     * fragment has been set up.
     */
    private boolean isFirst = true;

    @Override
    protected int getViewId() {
        return R.layout.fragment_fu_pin;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_discover_goods_main;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getApi(int page) {
        // page and limit come from the base list fragment. The filter fields are read at call
        // time, so a later page uses whatever sort and range are current.
        return ApiUtil.getApi().fuindexProductList(sortType, lowPrice, highPrice, page, limit);
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // Menu items use item_shop_type, laid out five per row, separate from the two-per-row
        // goods grid.
        adapterMeu = new PoorShopTypeAdapter(context, R.layout.item_shop_type);
        rvMenu.setAdapter(adapterMeu);
        rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        getBanner();
        isFirst = false;
    }

    private void getBanner() {
        ApiUtil.getApi().fuLunbo()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<FuPinBannerBean>(context) {
                    @Override
                    public void receiveResult(FuPinBannerBean bean) {
                        // The type menu and the banner come from the same response, so one request
                        // refreshes both. finishRefresh stops the refresh indicator on success
                        // here and on failure in onError.
                        adapterMeu.refreshData(bean.getTypeList());
                        refreshLayout.finishRefresh();
                        initBanner(bean.getBoList());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        super.onError(throwable);
                        refreshLayout.finishRefresh();
                    }
                });

    }

    private void initBanner(List<FuPinBannerBean.BoListBean> banners) {
        // Each banner page loads its bannerUrl into the holder's itemView, which is cast to
        // ImageView. Page order follows the boList order.
        banner.setAdapter(new BannerImageAdapter<FuPinBannerBean.BoListBean>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, FuPinBannerBean.BoListBean data, int position, int size) {
                GlideUtil.showWithUrl(data.getBannerUrl(), (ImageView) holder.itemView);
            }
        });
        // A banner tap opens ProductDetailNewActivity with that item's productId.
        banner.setOnBannerListener((OnBannerListener<FuPinBannerBean.BoListBean>)
                (data, position) -> ProductDetailNewActivity.startMe(context, data.getProductId()));
    }

    private void getShopType() {
        ApiUtil.getApi().getAllMerchantTypePoor()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<ShopTypeBean>>(context) {
                    @Override
                    public void receiveResult(List<ShopTypeBean> data) {
                        adapterMeu.refreshData(data);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        super.onError(throwable);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @OnClick(R.id.tv_search)
    public void search() {
        SearchActivity.startMe(context, "-1");
    }

    @Override
    public void onRest() {
        // Clearing both bounds returns to the query without a price range and keeps the current
        // sortType.
        lowPrice = "";
        highPrice = "";
        refreshList();
    }

    @Override
    public void onDone(String lowPrice, String highPrice) {
        // The bounds are stored as the popup gives them and go straight into the next request.
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        refreshList();
    }

    @OnClick({R.id.rb_2, R.id.rb_3, R.id.rb_5})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.rb_2:
                // Every tap sets sortType to "1", so a second tap reloads with the same sort.
                rb2.setChecked(true);
                sortType = "1";
                refreshList();
                break;
            case R.id.rb_3:
                rb3.setChecked(true);
                // Starting from "0" or "1", the first tap gives "3" with the down arrow. The next
                // tap gives "2" with the up arrow, and later taps keep alternating.
                if ("3".equals(sortType)) {//降序
                    iv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_up));
                    sortType = "2";
                } else {
                    iv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_down));
                    sortType = "3";
                }
                refreshList();
                break;
            case R.id.rb_5:
                rb5.setChecked(true);
                // A new popup is made on every tap and shown under the radio group. The list is
                // not reloaded here but when the popup calls onDone or onRest.
                PricePopWindow window = new PricePopWindow(context);
                window.setListener(this);
                window.showAsDropDown(rg);
                break;
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Each resume after set-up reloads with the sort and price range still held in the fields,
        // so they survive leaving and returning.
        if (!isFirst) {
            refreshList();
        }
    }
}
