/*
 * Builds the home screen by loading several server lists (banner images, location text, goods
 * categories, flash-sale goods, group-buying goods and newest offers) and feeding each to its own
 * adapter and RecyclerView. Each request goes through ApiUtil with RxUtil.io_main(lifeSubject),
 * and a BaseObserver's receiveResult hands the data to the matching view or adapter. init wires
 * the banner, starts the requests, creates the adapters, attaches them with layout managers and
 * sets pull-to-refresh to request everything again except the location. The flash-sale adapter
 * calls back into countdown for each end-time label. Those per-second timers read the shared
 * endTime field and live in a composite that onDestroy disposes.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ClusterAdapter;
import com.fenvolix.vegetableuser.adapter.LatestPriceAdapter;
import com.fenvolix.vegetableuser.adapter.PanicBuyingAdapter;
import com.fenvolix.vegetableuser.adapter.VegClassifyAdapter;
import com.fenvolix.vegetableuser.base.BaseFragment;
import com.fenvolix.vegetableuser.bean.BannerBean;
import com.fenvolix.vegetableuser.bean.ClusterBean;
import com.fenvolix.vegetableuser.bean.LatestPriceBean;
import com.fenvolix.vegetableuser.bean.PanicBuyingBean;
import com.fenvolix.vegetableuser.bean.VegClassifyBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.two.SearchActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.widget.Banner;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页
 */

public class IndexFragment extends BaseFragment implements PanicBuyingAdapter.DownTiming {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_veg_classify)
    RecyclerView rvVegClassify;
    @BindView(R.id.rv_panic_buying)
    RecyclerView rvPanicBuying;
    @BindView(R.id.rv_cluster)
    RecyclerView rvCluster;
    @BindView(R.id.rv_latest_price)
    RecyclerView rvLatestPrice;
    @BindView(R.id.tv_getPositioning)
    TextView tvGetPositioning;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private VegClassifyAdapter vegClassifyAdapter;
    private PanicBuyingAdapter panicBuyingAdapter;
    private ClusterAdapter clusterAdapter;
    private LatestPriceAdapter latestPriceAdapter;
    private List<BannerBean> bannerBeans;

    /**
     * Seconds per minute; HOUR is 3600 seconds, and DMS is the hours:minutes:seconds pattern that
     * countdown fills.
     */
    private int MINUTE = 60;
    private int HOUR = 60 * MINUTE;
    private String DMS = "%02d:%02d:%02d";
    /**
     * Read once when the fragment object is created, and every request below sends this same
     * value.
     */
    private String userId = SpUtil.getUserId();
    /**
     * Seconds left in the flash sale, taken from the last non-empty getSnapUpGoods response and
     * shared by every countdown label; a value of 0 or less shows the finished text at once.
     */
    private int endTime;
    /**
     * Holds only the most recently started timer; the full set is kept in timers.
     */
    private Disposable mdDisposable;
    /**
     * Every running countdown is added here so onDestroy can stop them all with a single dispose
     * call.
     */
    private final CompositeDisposable timers = new CompositeDisposable();

    /**
     * Receives the unit string of a clicked category item; the host sets it through the setter
     * below.
     */
    private OnClassifyItemViewClickListener onClassifyItemViewClickListener;

    public void setOnClassifyItemViewClickListener(OnClassifyItemViewClickListener onClassifyItemViewClickListener) {
        this.onClassifyItemViewClickListener = onClassifyItemViewClickListener;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void init(View view) {
        // Banner images are loaded through GlideUtil from the URL list given in initBanner.
        banner.setImageLoader(new Banner.ImageLoader() {
            @Override
            public void displayImage(Context context, String url, ImageView imageView) {
                GlideUtil.showWithUrl(url, imageView);
            }
        });
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes bannerBeans, the list stored by the last banner response, in
                // the same order as the image URLs.
                BannerBean bannerBean = bannerBeans.get(position);
            }
        });

        // Location and categories are requested first; initAdapter then starts the flash-sale,
        // group-buying and newest-offer requests.
        initData();

        initBanner();
        initAdapter();
        initView();

        // These three lists do not run nested scrolling themselves.
        rvPanicBuying.setNestedScrollingEnabled(false);
        rvCluster.setNestedScrollingEnabled(false);
        rvLatestPrice.setNestedScrollingEnabled(false);
        // Only pull-to-refresh is used; there is no load-more paging on this screen.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initBanner();
                getGoodsType();
                getSnapUpGoods();
                getGroupBuyingGoods();
                getNewestOffer();
                // finishRefresh runs right after the requests are started, without waiting for
                // their responses.
                srl.finishRefresh();
            }
        });
    }

    private void initData() {
        getPositioning();
        getGoodsType();
    }

    /**
     * Stores the beans so that banner click positions map back to them, then passes their image
     * URLs to the banner in list order.
     */
    private void initBanner() {
        ApiUtil.getApi().getshuffling(userId).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<BannerBean>>(context) {
                    @Override
                    public void receiveResult(List<BannerBean> data) {
                        bannerBeans = data;
                        ArrayList<String> imgUrls = new ArrayList<>();
                        for (BannerBean bannerBean : data) {
                            imgUrls.add(bannerBean.getImg());
                        }
                        banner.setViewUrls(imgUrls);
                    }
                });
    }

    /**
     * Each adapter gets its own item layout; registering this fragment as DownTiming is what makes
     * the flash-sale adapter call countdown.
     */
    private void initAdapter() {
        vegClassifyAdapter = new VegClassifyAdapter(context, R.layout.item_index_veg_classify);
        panicBuyingAdapter = new PanicBuyingAdapter(context, R.layout.item_panic_buying);
        clusterAdapter = new ClusterAdapter(context, R.layout.item_cluster);
        latestPriceAdapter = new LatestPriceAdapter(context, R.layout.item_latest_price);

        panicBuyingAdapter.setDownTiming(this);
        vegClassifyAdapter.setOnItemViewClickListener(new VegClassifyAdapter.OnItemViewClickListener() {
            @Override
            public void onClick(String unit) {
                // Forwards the category unit to the host's listener.
                onClassifyItemViewClickListener.onClick(unit);
            }
        });
        getSnapUpGoods();
        getGroupBuyingGoods();
        getNewestOffer();
    }

    private void getPositioning() {
        ApiUtil.getApi().getPositioning(userId).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String data) {
                        // Saves the location string under the "position" key in SpUtil as well as
                        // showing it.
                        SpUtil.putValue("position", data);
                        tvGetPositioning.setText(data);
                    }
                });
    }

    private void getGoodsType() {
        ApiUtil.getApi().getGoodsType().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<VegClassifyBean>>(context) {
                    @Override
                    public void receiveResult(List<VegClassifyBean> data) {
                        vegClassifyAdapter.refreshData(data);
                    }
                });
    }

    private void getSnapUpGoods() {
        ApiUtil.getApi().getSnapUpGoods(userId).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object data) {
                        // The response arrives untyped; Gson serialises it back to JSON and parses
                        // it as PanicBuyingBean. An empty response leaves both endTime and the
                        // list unchanged.
                        if (!RxDataTool.isEmpty(data)) {
                            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                            String jsonStr = gson.toJson(data);
                            PanicBuyingBean panicBuyingBean = gson.fromJson(jsonStr, PanicBuyingBean.class);
                            // endTime is set before refreshData, so any countdown started from the
                            // new items reads the new value.
                            endTime = panicBuyingBean.getEndTime();
                            panicBuyingAdapter.refreshData(panicBuyingBean.getSnapUpGoods());
                        }
                    }
                });
    }

    private void getGroupBuyingGoods() {
        ApiUtil.getApi().getGroupBuyingGoods(userId).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<ClusterBean>>(context) {
                    @Override
                    public void receiveResult(List<ClusterBean> data) {
                        clusterAdapter.refreshData(data);
                    }
                });
    }

    private void getNewestOffer() {
        ApiUtil.getApi().getNewestOffer(0, 10, userId).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<LatestPriceBean>>(context) {
                    @Override
                    public void receiveResult(List<LatestPriceBean> data) {
                        latestPriceAdapter.refreshData(data);
                    }
                });
    }

    private void initView() {
        rvVegClassify.setAdapter(vegClassifyAdapter);
        rvPanicBuying.setAdapter(panicBuyingAdapter);
        rvCluster.setAdapter(clusterAdapter);
        rvLatestPrice.setAdapter(latestPriceAdapter);

        // Categories are shown five per row, flash-sale goods one per row, and group-buying goods
        // and newest offers two per row.
        GridLayoutManager glVegClassify = new GridLayoutManager(context, 5);
        rvVegClassify.setLayoutManager(glVegClassify);
        LinearLayoutManager llPanicBuying = new LinearLayoutManager(context);
        rvPanicBuying.setLayoutManager(llPanicBuying);
        GridLayoutManager glCluster = new GridLayoutManager(context, 2);
        rvCluster.setLayoutManager(glCluster);
        GridLayoutManager glLatestPrice = new GridLayoutManager(context, 2);
        rvLatestPrice.setLayoutManager(glLatestPrice);
    }


    /**
     * ButterKnife routes clicks on these four views here; each id opens its own screen.
     */
    @OnClick({R.id.ll_to_search, R.id.ll_panic_buying, R.id.ll_cluster,R.id.iv_message})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                MessageActivity.startMe(context);
                break;
            case R.id.ll_to_search:
                SearchActivity.startMe(context);
                break;
            case R.id.ll_panic_buying:
                PanicBuyingActivity.startMe(context);
                break;
            case R.id.ll_cluster:
                ClusterActivity.startMe(context);
                break;
        }
    }

    @Override
    public void countdown(TextView tvEndTime) {
        // A rebound label drops the timer it had; each label keeps one.
        Object old = tvEndTime.getTag(R.id.tv_end_time);
        // CompositeDisposable.remove also disposes the old timer, so it stops writing to this
        // label.
        if (old != null) timers.remove((Disposable) old);
        if (endTime > 0) {
            mdDisposable = Flowable.intervalRange(0, endTime + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long t) throws Exception {
                            int timer = (int) (endTime - t);
                            // For timer = 3725: hour = 1, minute = 125 / 60 = 2, second = 5, shown
                            // as "01:02:05", each padded to two digits.
                            int hour = timer / HOUR;
                            int minute = timer % HOUR / MINUTE;
                            int second = timer % HOUR % MINUTE;
                            tvEndTime.setText(String.format(DMS, hour, minute, second));
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            tvEndTime.setText("已结束");
                        }
                    })
                    .subscribe();
            // Adding the timer to the composite lets onDestroy stop it, and the tag lets the next
            // call for this label find and remove it.
            timers.add(mdDisposable);
            tvEndTime.setTag(R.id.tv_end_time, mdDisposable);
        } else {
            tvEndTime.setText("已结束");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops every countdown still running, so none keeps updating
        // labels after the fragment is destroyed.
        timers.dispose();
    }

    /**
     * Implemented by the host to react to a category item click, receiving that item's unit.
     */
    public interface OnClassifyItemViewClickListener {
        void onClick(String unit);
    }
}
