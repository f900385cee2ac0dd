/*
 * Shows a paged list of flash-sale goods with pull-to-refresh and load-more, and runs a per-second
 * countdown on the labels the adapter hands back. Refreshing resets the offset to 0, and loading
 * more advances it by limit. getListData sends the offset, limit and stored user id, converts the
 * untyped reply into a PanicBuyingBean, and then replaces or appends rows depending on isRefresh.
 * Each reply also overwrites endTime, which countdown reads to drive the timers. All timers live
 * in one CompositeDisposable that onDestroy disposes.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.PanicBuyingAdapter;
import com.fenvolix.vegetableuser.base.BaseActivity;
import com.fenvolix.vegetableuser.bean.PanicBuyingBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.net.ExceptionHandle;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 限时抢购
 */
public class PanicBuyingActivity extends BaseActivity implements PanicBuyingAdapter.DownTiming {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.rv)
    protected RecyclerView recyclerView;
    @BindView(R.id.srl)
    protected SmartRefreshLayout refreshLayout;

    /**
     * Item offset rather than a page index: 0 on refresh, then 10, 20, … after each load-more, and
     * moved back by limit when a load-more fails.
     */
    private int page = 0;
    protected int limit = 10;
    protected PanicBuyingAdapter panicBuyingAdapter;
    /**
     * init requests the first batch only while this is true.
     */
    protected boolean isLoadData = true;
    /**
     * Decides whether a reply replaces the list or is appended, and which spinner to stop.
     * refreshList sets it to true and load-more sets it to false.
     */
    protected boolean isRefresh = true;
    String userId;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PanicBuyingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }

    @Override
    protected void init() {
        panicBuyingAdapter = new PanicBuyingAdapter(context, R.layout.item_panic_buying);
        panicBuyingAdapter.setDownTiming(this);
        ttb.setLeftFinish(this);
        ttb.setTitle("限时抢购");
        // Read once, so every request from this screen sends the same user id.
        userId = SpUtil.getUserId();
        recyclerView.setLayoutManager(getLayoutManager());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final @NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final @NonNull RefreshLayout refreshLayout) {
                // The offset is advanced before the request so onError can subtract it again if
                // the call fails.
                isRefresh = false;
                page += limit;
                getListData(page);
            }
        });
        recyclerView.setAdapter(panicBuyingAdapter);
        if (isLoadData) {
            getListData(page);
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    /**
     * Resets to offset 0 and replace mode, so the next reply swaps out the whole list.
     */
    public void refreshList() {
        isRefresh = true;
        page = 0;
        getListData(page);
    }

    /**
     * The parameter hides the field of the same name, which is why the error handler writes
     * PanicBuyingActivity.this.page.
     */
    private void getListData(int page) {
        ApiUtil.getApi()
                .getMoreSnapUpGoods(page, limit, userId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {

                    @Override
                    public void receiveResult(Object dataBean) {

                        // An empty reply only stops the spinner; the current rows and endTime stay
                        // as they were.
                        if (RxDataTool.isEmpty(dataBean)) {
                            if (!isRefresh) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            // The reply arrives as a plain Object, so it is written to JSON and
                            // parsed back to get a typed PanicBuyingBean.
                            Gson gson = new GsonBuilder()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            String jsonStr = gson.toJson(dataBean);
                            PanicBuyingBean panicBuyingBean = gson.fromJson(jsonStr, PanicBuyingBean.class);
                            if (!isRefresh) {
                                // Every page overwrites endTime, so timers started after this
                                // reply count from the newest value.
                                endTime = panicBuyingBean.getEndTime();
                                panicBuyingAdapter.addData(panicBuyingBean.getSnapUpGoods());
                                refreshLayout.finishLoadMore();
                            } else {
                                endTime = panicBuyingBean.getEndTime();
                                panicBuyingAdapter.refreshData(panicBuyingBean.getSnapUpGoods());
                                refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                        super.onError(error);
                        if (!isRefresh) {
                            // Undoes the advance so the next load-more asks for the same batch
                            // again. For example, a failed request at offset 20 puts the offset
                            // back to 10, and the next pull asks for 20 again.
                            PanicBuyingActivity.this.page -= limit;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Remaining seconds taken from the latest reply. countdown reads it when a timer starts and
     * again on every tick.
     */
    private int endTime;
    private int MINUTE = 60;
    private int HOUR = MINUTE * 60;
    /**
     * Holds only the most recently started timer; timers tracks all of them.
     */
    private Disposable mdDisposable;
    private final CompositeDisposable timers = new CompositeDisposable();
    /**
     * Hours, minutes and seconds are each padded to two digits, so 3725 s shows as
     * "01:02:05".
     */
    private String DMS = "%02d:%02d:%02d";

    /**
     * Each call starts a new timer for the label and drops the one it had; onDestroy disposes all.
     */
    @Override
    public void countdown(final TextView tvEndTime) {
        // The label's tag holds its running timer. CompositeDisposable.remove also disposes it, so
        // a reused label is never driven by two timers.
        Object old = tvEndTime.getTag(R.id.tv_end_time);
        if (old != null) timers.remove((Disposable) old);
        // A value of zero or less shows all zeros at once and starts no timer.
        final long totalSec = endTime;
        if (totalSec > 0) {
            // Emits 0 through totalSec, the first value at once and the rest one second apart.
            // totalSec + 1 values means the final tick reaches zero; for example, 3725 gives 3726
            // ticks.
            mdDisposable = Flowable
                    .intervalRange(0, totalSec + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Remaining = endTime − tick. With endTime 3725 at tick 125, 3600
                            // remains: 3600/3600 = 1 hour and remainder 0, so the label shows
                            // 01:00:00.
                            int tempTime = (int) (endTime - aLong);
                            int d = tempTime / HOUR;
                            int mt = tempTime % HOUR;
                            int m = mt / MINUTE;
                            int s = mt % MINUTE;
                            tvEndTime.setText(String.format(DMS, d, m, s));
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs after the last tick and writes the zero time again.
                            tvEndTime.setText("00:00:00");
                        }
                    }).subscribe();
            // Registered in both places so that either onDestroy or the next call for this label
            // can stop it.
            timers.add(mdDisposable);
            tvEndTime.setTag(R.id.tv_end_time, mdDisposable);
        } else {
            tvEndTime.setText("00:00:00");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops every pending timer, and it also disposes any timer added
        // to it later.
        timers.dispose();
    }
}
