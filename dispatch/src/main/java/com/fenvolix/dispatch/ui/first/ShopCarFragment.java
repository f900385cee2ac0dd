/*
 * Shows the user's cart, lets them tick items, and either deletes the ticked items or sends them
 * to order confirmation. getCarGoods loads the list into the adapter. calculatePriceAndCount then
 * rebuilds the shared selection state (price, goodsIds and selectedGoods) from the adapter's
 * checked flags. The bottom button reads that state, so every change to ticks or data is followed
 * by that recalculation. isEditMode switches the button between delete and checkout, and an
 * UpdateShopCarEvent triggers a reload.
 */
package com.fenvolix.dispatch.ui.first;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ShopCarGoodsAdapter;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCarFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cb)
    CheckBox allCheckBox;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_action_bar_right_text)
    TextView tvEdit;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    private ShopCarGoodsAdapter adapter;
    /**
     * While true, the bottom button deletes, and calculatePriceAndCount leaves the price and count
     * labels untouched.
     */
    private boolean isEditMode;
    /**
     * The sum of the checked items' totalPrice, parsed as float. It is also passed to the order
     * page.
     */
    private float price;
    private String qiSongPrice;//起送价格
    /**
     * Checked goods ids, each followed by a comma, for example "12,15,". It is empty when nothing
     * is checked.
     */
    private String goodsIds = "";//用户确认结算的商品id
    private List<ShopCarGoodsBean> selectedGoods = new ArrayList<>();//选中的商品
    @BindView(R.id.tv_qisong)
    TextView tvQiSong;


    @Override
    protected int getViewId() {
        // Registration here is paired with the unregister in onDestroyView.
        RxBusUtil.register(this);
        return R.layout.fragment_shop_car;
    }

    @Subscribe
    public void update(UpdateShopCarEvent event) {
        calculatePriceAndCount();
        //计算总额后刷新数据
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBusUtil.unRegister(this);
    }

    @OnClick(R.id.iv_left)
    public void finishLft() {
        ((Activity) context).finish();
    }

    @Override
    protected void init(View v) {
        getArguments();
        ivLeft.setVisibility(View.VISIBLE);

        adapter = new ShopCarGoodsAdapter(context, R.layout.item_shop_car_goods_layout);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this);
        adapter.setListener(new ShopCarGoodsAdapter.GoodsCheckedShopListener() {
            @Override
            public void goodChecked() {
                // The loop stops at the first unchecked item, clearing the select-all box. If
                // every item is checked the box ends checked, and an empty list leaves the box
                // unchanged.
                for (ShopCarGoodsBean data : adapter.getDataList()) {
                    if (!data.isHasChecked()) {
                        allCheckBox.setChecked(false);
                        break;
                    } else {
                        allCheckBox.setChecked(true);
                    }
                }
                //更新底部总价等
                calculatePriceAndCount();
            }
        });
        getCarGoods();

    }

    public void getCarGoods() {
        ApiUtil.getApi().getCarList().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<ShopCarGoodsBean>>(context, false) {
                    @Override
                    public void receiveResult(List<ShopCarGoodsBean> shopCarGoodsBeans) {
                        // Stops the spinner, replaces the list, and recomputes the totals from the
                        // new checked flags.
                        refreshLayout.setRefreshing(false);
                        adapter.refreshData(shopCarGoodsBeans);
                        calculatePriceAndCount();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // The spinner is stopped on error as well, so a failed load does not leave
                        // it running.
                        refreshLayout.setRefreshing(false);
                    }


                });
    }

    @OnClick(R.id.cb)
    public void selectAll() {

        // Copies the box's new state to every item, so the same tap both selects and clears all.
        for (ShopCarGoodsBean data : adapter.getDataList()) {
            data.setHasChecked(allCheckBox.isChecked());
        }
        adapter.notifyDataSetChanged();
        calculatePriceAndCount();
    }


    private void calculatePriceAndCount() {
        // All three outputs are reset first, so items unchecked since the last run drop out.
        price = 0;
        StringBuilder sb = new StringBuilder();
        selectedGoods.clear();
        int count = 0;
        for (ShopCarGoodsBean data : adapter.getDataList()) {
            if (data.isHasChecked()) {
                // Example: two checked items with totals "12.5" and "3" give price 15.5 and count
                // 2, shown as 结算(2). A non-numeric total throws NumberFormatException.
                price += Float.parseFloat(data.getTotalPrice());
                count++;
                sb.append(data.getGoodsId() + ",");
                selectedGoods.add(data);
            }
        }
        goodsIds = sb.toString();
        LogUtil.d(TAG, goodsIds);
        // Only the labels are skipped in edit mode. The selection state is still rebuilt for the
        // delete call.
        if (isEditMode) {
            return;
        }
        tvSumPrice.setText("合计:¥" + MoneyUtil.getTwoP(price));
        tvGoodCount.setText("结算(" + count + ")");

    }


    @Override
    public void onRefresh() {
        getCarGoods();
        // Clears the selection at once. The calculation then runs on the current list, and runs
        // again on the new list when the reload arrives.
        allCheckBox.setChecked(false);
        //刷新时恢复选中并计算总价
        calculatePriceAndCount();
    }

    @OnClick({R.id.tv_action_bar_right_text, R.id.tv_good_count})
    public void editMode(View view) {
        switch (view.getId()) {
            case R.id.tv_action_bar_right_text:
                // tv_good_count serves both modes, and this toggle decides whether it deletes or
                // checks out.
                isEditMode = !isEditMode;
                updateEditMode();
                break;
            case R.id.tv_good_count:
                deleteOrBuy();
                break;
        }
    }


    private void deleteOrBuy() {
        // With nothing checked, neither delete nor checkout runs.
        if (TextUtils.isEmpty(goodsIds)) {
            return;
        }
        LogUtil.d(TAG, goodsIds);
        if (isEditMode) {
            //删除选中商品
            ApiUtil.getApi().deleteCar(goodsIds).compose(RxUtil.io_main(lifeSubject)).subscribe(new BaseObserver<Object>(context) {
                @Override
                public void receiveResult(Object o) {
                    onRefresh();
                }
            });
        } else {
            // Drops the trailing comma, so "12,15," becomes "12,15".
            String carIds = goodsIds.substring(0, goodsIds.length() - 1);
            if (selectedGoods.size() > 0) {
                //跳转购物车订单
                RushGoodsDetailBean bean = new RushGoodsDetailBean();
                bean.setCarGoodsBeans(selectedGoods);
                bean.setShopCarTotalPrice(String.valueOf(price));
                bean.setCarIds(carIds);
                bean.setCar(true);
                ConfirmOrderActivity.startMe(context, bean);
                // After the order page is started, all ticks are cleared and the totals
                // recalculated.
                allCheckBox.setChecked(false);
                selectAll();
            }
        }
    }

    private void updateEditMode() {
        if (isEditMode) {
            tvEdit.setText("完成");
            tvGoodCount.setText("删除");
            tvSumPrice.setVisibility(View.INVISIBLE);
        } else {
            tvEdit.setText("编辑");
            tvSumPrice.setVisibility(View.VISIBLE);
            // Leaving edit mode recomputes the totals, which rewrites tvGoodCount from 删除 back to
            // the 结算 count and fills the sum again.
            calculatePriceAndCount();

        }
    }

}
