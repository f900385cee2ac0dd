/*
 * A cart screen that shows the user's cart items and saved listings in two lists under a
 * pull-to-refresh layout, and keeps a running total for the checked items. Both lists are fetched
 * on init, on pull-to-refresh and whenever a ShopCarEvent arrives over the bus. The title bar's
 * right text toggles an editing mode that swaps the total, save and confirm views for a delete
 * button. Checked cart items can be saved as a new listing through SaveListingInputPopup, deleted,
 * or sent to ConfirmOrderActivity. Quantity and check changes from the adapter recompute the total
 * through setTotalMoney.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ListingAdapter;
import com.fenvolix.vegetableuser.adapter.TrolleyAdapter;
import com.fenvolix.vegetableuser.base.BaseFragment;
import com.fenvolix.vegetableuser.bean.GoodsBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.ListingBean;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.event.ShopCarEvent;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.LogUtil;
import com.fenvolix.vegetableuser.util.RxBusUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrolleyFragment extends BaseFragment implements TrolleyAdapter.OnClickListener, ListingAdapter.OnClickListener, SaveListingInputPopup.OnClickListener {
    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.rv_trolley)
    RecyclerView rvTrolley;
    @BindView(R.id.rv_listing)
    RecyclerView rvListing;
    @BindView(R.id.rb_total)
    CheckBox rbTotal;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private TrolleyAdapter trolleyAdapter;
    private ListingAdapter listingAdapter;
    /**
     * Flipped by the title bar's right text and switches which bottom actions are shown.
     */
    boolean editing;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    String userId;
    /**
     * Holds the last total as a decimal string, rebuilt from scratch on each setTotalMoney call.
     */
    String totalMoney;

    @Override
    protected int getViewId() {
        // Registration on the bus is undone in onDestroy, so refreshUI receives ShopCarEvent posts
        // between the two.
        RxBusUtil.register(this);
        return R.layout.fragment_trolley;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);

    }

    @Subscribe
    public void refreshUI(ShopCarEvent shopCarEvent){
        getTrolley();
        getListing();
        rbTotal.setChecked(false);
    }

    @Override
    protected void init(View rootView) {
        userId = SpUtil.getUserId();
        editing = false;
        trolleyAdapter = new TrolleyAdapter(context,R.layout.item_trolley);
        listingAdapter = new ListingAdapter(context,R.layout.item_listing);

        trolleyAdapter.setOnClickListener(this);
        listingAdapter.setOnClickListener(this);

        rvTrolley.setAdapter(trolleyAdapter);
        rvTrolley.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off for both lists, so they scroll together inside the refresh
        // layout instead of on their own.
        rvTrolley.setNestedScrollingEnabled(false);

        rvListing.setAdapter(listingAdapter);
        rvListing.setLayoutManager(new GridLayoutManager(context,2));
        rvListing.setNestedScrollingEnabled(false);

        ttb.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cart rows are redrawn after the mode flips.
                editing = !editing;
                trolleyAdapter.notifyDataSetChanged();

                // Editing shows only the delete action; leaving it restores the total, save and
                // confirm views and the right-text label.
                if (editing){
                    ttb.setRightText("完成");
                    tvDelete.setVisibility(View.VISIBLE);
                    tvTotal.setVisibility(View.GONE);
                    tvSave.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                }else {
                    ttb.setRightText("编辑");
                    tvDelete.setVisibility(View.GONE);
                    tvTotal.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);
                }
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTrolley();
                getListing();
            }
        });
        // Neither list is paged, so only pull-to-refresh is enabled.
        srl.setEnableLoadMore(false);
        getTrolley();
        getListing();
    }

    private void getTrolley() {
        // The stored user id is read again on each load, so a change of user is picked up.
        userId =SpUtil.getUserId();
        ApiUtil.getApi().myShopCar(userId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<TrolleyBean>>(context,false) {

                    @Override
                    public void receiveResult(List<TrolleyBean> trolleyBeans) {
                        if (RxDataTool.isEmpty(trolleyAdapter)){
                            return;
                        }
                        // The total is recomputed from the freshly loaded beans, since their
                        // checked states and quantities replace the old ones.
                        trolleyAdapter.refreshData(trolleyBeans);
                        setTotalMoney();

                    }
                });
    }

    private void getListing() {
        ApiUtil.getApi().findAllDetailedAccount(userId)
                .compose(RxUtil.io_main(lifeSubject))
                .doOnError(throwable -> srl.finishRefresh())
                .subscribe(new BaseObserver<List<ListingBean>>(context,false) {
                    @Override
                    public void receiveResult(List<ListingBean> listingBeans) {
                        if (RxDataTool.isEmpty(listingAdapter)){
                            return;
                        }
                        listingAdapter.refreshData(listingBeans);
                        // The refresh indicator follows the listings request only, not the cart.
                        srl.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.tv_save, R.id.tv_confirm, R.id.tv_delete})
    public void clickEvent(View v) {
        // Collects the checked cart items first. All three actions use only this selection, and an
        // empty selection stops with a toast.
        List<TrolleyBean> dataList = trolleyAdapter.getDataList();
        List<TrolleyBean> trolleyBeans = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            TrolleyBean bean = dataList.get(i);
            if (bean.isChecked()) {
                trolleyBeans.add(bean);
            }
        }
        if (trolleyBeans.size() == 0) {
            ToastUtil.showShortToastDefault("请选中商品");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_save:
                // The popup keeps the selected items and gives them back in onBtnCompelete.
                SaveListingInputPopup saveListingInputPopup = new SaveListingInputPopup(context, trolleyBeans);
                saveListingInputPopup.showPopupWindow();
                saveListingInputPopup.setOnClickListener(this);
                break;
            case R.id.tv_delete:
                delete(trolleyBeans);
                break;
            case R.id.tv_confirm:
                ConfirmOrderActivity.startMe(context,trolleyBeans,"2");
                break;
        }
    }

    /**
     * The car ids are joined with commas, so ids 3 and 7 become "3,7" once the trailing comma is
     * removed. clickEvent calls this only with at least one item, so there is always a comma to
     * remove.
     */
    public void delete(List<TrolleyBean> trolleyBeans) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < trolleyBeans.size(); i++) {
            stringBuilder.append(trolleyBeans.get(i).getCarId());
            stringBuilder.append(",");
        }
        stringBuilder.delete(stringBuilder.length()-1,stringBuilder.length());
        ApiUtil.getApi().deleteCarByIds(stringBuilder.toString())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {

                    @Override
                    public void receiveResult(Object o) {
                        // After a successful delete the cart is reloaded from the server rather
                        // than edited locally.
                        getTrolley();
                    }
                });
    }

    @Override
    public void onImageViewClick(TrolleyBean bean, String setType, String num) {
        // The new quantity is stored on the bean and the total recomputed only after the server
        // accepts the change for this cart id.
        ApiUtil.getApi().handleShopCar(bean.getCarId(), setType)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {

                    @Override
                    public void receiveResult(Object o) {
                        bean.setNum(num);
                        setTotalMoney();
                    }
                });
    }

    @Override
    public void onCheckedChanged() {
        // Keeps select-all in step with the rows, using the same stop-at-first-unchecked rule. The
        // total is then recomputed because the checked set changed.
        for (int i = 0; i < trolleyAdapter.getDataList().size(); i++) {
            if (!trolleyAdapter.getDataList().get(i).isChecked()) {
                rbTotal.setChecked(false);
                break;
            } else {
                rbTotal.setChecked(true);
            }
        }
        setTotalMoney();
    }

    public void setTotalMoney() {
        // The sum starts at "0" and adds price × quantity for each checked row, skipping rows with
        // an empty price or quantity. Rows 2.50 × 3 and 1.20 × 2 give "0" → "7.50" → "9.90".
        totalMoney = "0";
        for (int i = 0; i < trolleyAdapter.getDataList().size(); i++) {
            TrolleyBean bean = trolleyAdapter.getDataList().get(i);
            if (bean.isChecked()) {
                String price = bean.getPrice();
                String num =bean.getNum();
                if (RxDataTool.isEmpty(price) || RxDataTool.isEmpty(num)){
                    continue;
                }
                totalMoney = mul(price, num, totalMoney);
            }
        }
        tvTotal.setText("合计：￥" + totalMoney);
    }

    /**
     * Returns str1 × str2 + str3, computed with BigDecimal so decimal prices add up exactly. The
     * result keeps the combined scale, so "2.50" × "3" gives "7.50". A value that is not a number
     * makes the constructor throw NumberFormatException.
     */
    public String mul(String str1, String str2, String str3) {
        BigDecimal b1 = new BigDecimal(str1).multiply(new BigDecimal(str2));
        BigDecimal b2 = new BigDecimal(str3);
        b1 = b1.add(b2);
        return b1.toString();
    }


    @OnClick(R.id.rb_total)
    public void setAllSelected() {
        for (int i = 0; i < trolleyAdapter.getDataList().size(); i++) {
            trolleyAdapter.getDataList().get(i).setChecked(rbTotal.isChecked());
        }
       setTotalMoney();
        trolleyAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteListing(String id,String clickItemName) {
        DeleteListingPopup deleteListingPopup = new DeleteListingPopup(context,clickItemName);
        deleteListingPopup.showPopupWindow();
        deleteListingPopup.setOnClickListener(new DeleteListingPopup.OnClickListener() {
            @Override
            public void onCompeleteClick() {
                ApiUtil.getApi().deleteAccount(id).compose(RxUtil.bindLifeNoMap(lifeSubject))
                        .subscribe(new BaseObserver<HttpResult>(context) {
                            @Override
                            public void receiveResult(HttpResult result) {
                                if (!result.isOk()) {
                                    ToastUtil.showShortToastDefault(result.getMsg());
                                    return;
                                }
                                getListing();
                            }
                        });
            }
        });
    }

    @Override
    public void onBtnCompelete(final String listingName, List<TrolleyBean> trolleyBeans, final SaveListingInputPopup saveListingInputPopup) {
        List<GoodsBean> goodsBeans = new ArrayList<>();
        for (int i = 0; i < trolleyBeans.size(); i++) {
            TrolleyBean trolleyBean = trolleyBeans.get(i);
            String supplierName = trolleyBean.getSupplierName();
            String supplierId = trolleyBean.getSupplierId();
            String goodsId = trolleyBean.getGoodsId();
            String num = trolleyBean.getNum();
            String unit = trolleyBean.getUnit();
            String goodsName = trolleyBean.getGoodsName();
            String propertyName = trolleyBean.getPropertyName();
            String price = trolleyBean.getPrice();
            GoodsBean goodsBean = new GoodsBean(goodsId,supplierId,supplierName,num,goodsName,unit,propertyName,price);
            goodsBean.setType(trolleyBean.getType());
            goodsBean.setPriceLevelId(trolleyBean.getPriceLevelId());
            goodsBeans.add(goodsBean);
        }
        String user_id = SpUtil.getUserId();
        String goods = new Gson().toJson(goodsBeans);
        LogUtil.d(TAG,"goods:"+goods);
        ApiUtil.getApi().addDetailedList(goods,listingName,user_id).compose(RxUtil.bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        if (!result.isOk()) {
                            ToastUtil.showShortToastDefault(result.getMsg());
                            return;
                        }
                        saveListingInputPopup.dismiss();
                        getListing();
                    }
                });

    }

}
