/*
 * Shows a paged list of goods for one category type, as one page of InsertListingActivity. The
 * base list fragment loads pages through getApi using the current typeId. When the adapter expands
 * a row, clickItemView fetches the suppliers for that goods item and fills in the row's cheapest
 * offer, its recommended offer and a list of seller offers. Picking a seller's level price calls
 * onClick, which adds the item to the listing detailedId with the quantity typed in the row
 * touched last. The fragment keeps one row expanded at a time by remembering that row's panels and
 * number field.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.InsertListingAdapter;
import com.fenvolix.vegetableuser.adapter.LevelPriceAdapter;
import com.fenvolix.vegetableuser.base.BaseListFragment;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.MaxRecyclerView;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

public class InsertListingFragment extends BaseListFragment<ClassifySubstanceBean, InsertListingAdapter> implements InsertListingAdapter.OnClickListener, LevelPriceAdapter.OnItemViewClickListener {

    /**
     * Category type used both for the list query and for the items added; the activity sets it
     * before a page loads and whenever the subcategory changes.
     */
    private String typeId;
    private String detailedId;
    /**
     * Last parsed cheapest offer; each response with one overwrites it, and recommendGoods below
     * works the same way for the recommended offer.
     */
    private MerchantdBean.MinGoodsBean minGoods;
    private MerchantdBean.RecommendGoodsBean recommendGoods;
    /**
     * Panels of the row last expanded, used to collapse it when another row opens; etNumber holds
     * the quantity field that onClick reads.
     */
    LinearLayout llChangeNumber;
    EditText etNumber;
    LinearLayout llAdvice;
    MaxRecyclerView rvStore;
    /**
     * One adapter shared by every expanded row, attached to a row's store list when that row's
     * data arrives.
     */
    LevelPriceAdapter levelPriceAdapter;


    public String getDetailedId() {
        return detailedId;
    }

    public void setDetailedId(String detailedId) {
        this.detailedId = detailedId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }


    @Override
    protected void init(View view) {
        super.init(view);
        adapter.setOnClickListener(this);
        // Seller offers use item_level_price_list rows, and level-price taps come back through
        // onClick.
        levelPriceAdapter = new LevelPriceAdapter(context, R.layout.item_level_price_list);
        levelPriceAdapter.setOnItemViewClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.include_srl_rv;
    }

    @Override
    protected Observable<HttpResult<List<ClassifySubstanceBean>>> getApi(int i) {
        // i is the page index supplied by the base list fragment and limit its page size; the
        // current typeId is read at call time, so a change only affects the next load.
        return ApiUtil.getApi().getGoodsByType(i, limit, typeId);
    }

    /**
     * 点击相应item 自动展开请求item数据
     *
     * @param show
     * @param id
     * @param llAdviceLeft
     * @param llAdviceRight
     * @param rvStore
     * @param tvNameLeft
     * @param tvUnitLeft
     * @param tvPriceLeft
     * @param tvNameRight
     * @param tvUnitRight
     * @param tvPriceRight
     */
    @Override
    public void clickItemView(boolean show, String id, LinearLayout llChangeNumber, LinearLayout llAdvice,
                              LinearLayout llAdviceLeft, LinearLayout llAdviceRight, MaxRecyclerView rvStore, TextView tvNameLeft, TextView tvUnitLeft, TextView tvPriceLeft, TextView tvNameRight, TextView tvUnitRight, TextView tvPriceRight, EditText etNumber) {
        // Opening a row first hides the previous row's number panel, advice panel and store list,
        // so at most one row shows them.
        if (show) {
            if (this.llChangeNumber != null) {
                this.llChangeNumber.setVisibility(View.GONE);
                this.llAdvice.setVisibility(View.GONE);
                this.rvStore.setVisibility(View.GONE);
            }
            // These become the remembered row, and the response check below compares against them.
            this.llChangeNumber = llChangeNumber;
            this.llAdvice = llAdvice;
            this.rvStore = rvStore;
            String userId = SpUtil.getUserId();
            //noinspection unchecked
            ApiUtil.getApi().findByGoodsIdToSupplier(id, 0, userId)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<MerchantdBean>(context) {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void receiveResult(MerchantdBean merchantdBean) {
                            // A response for a row that is no longer the remembered one is
                            // dropped; for example, tapping row A and then row B before A's answer
                            // returns leaves B's panels untouched.
                            if (InsertListingFragment.this.llChangeNumber != llChangeNumber) {
                                return;
                            }
                            // Both offers arrive as untyped objects that Gson leaves as
                            // LinkedTreeMap, so each is cast and then round-tripped through JSON
                            // to get a typed bean.
                            Object minGoodsObject = merchantdBean.getMinGoods();
                            Object recommendGoodsObject = merchantdBean.getRecommendGoods();

                            if (!RxDataTool.isEmpty(minGoodsObject)) {
                                LinkedTreeMap minGoods = (LinkedTreeMap) minGoodsObject;
                                String minGoodsJsonObject = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(minGoods);
                                InsertListingFragment.this.minGoods = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(minGoodsJsonObject, MerchantdBean.MinGoodsBean.class);
                                String supplierName = InsertListingFragment.this.minGoods.getSupplierName();
                                String unit = InsertListingFragment.this.minGoods.getUnit();
                                String price = InsertListingFragment.this.minGoods.getPrice();
                                String goodsName = InsertListingFragment.this.minGoods.getGoodsName();
                                StringBuilder builder = new StringBuilder();
                                // The price text is the currency sign, the price, a slash and the
                                // unit; for example, price "3.5" with unit "kg" reads ￥3.5/kg.
                                builder.append("￥").append(price).append("/").append(unit);

                                tvNameLeft.setText(supplierName);
                                tvUnitLeft.setText(goodsName);
                                tvPriceLeft.setText(builder);
                                // The quantity panel is opened only when a cheapest offer exists.
                                llChangeNumber.setVisibility(View.VISIBLE);
                                llAdviceLeft.setVisibility(View.VISIBLE);
                            } else {
                                llAdviceLeft.setVisibility(View.GONE);
                            }
                            if (!RxDataTool.isEmpty(recommendGoodsObject)) {
                                LinkedTreeMap recommendGoods = (LinkedTreeMap) recommendGoodsObject;
                                String recommendGoodsJsonObject = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(recommendGoods);
                                InsertListingFragment.this.recommendGoods = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(
                                        recommendGoodsJsonObject, MerchantdBean.RecommendGoodsBean.class);
                                String supplierName = InsertListingFragment.this.recommendGoods.getSupplierName();
                                String unit = InsertListingFragment.this.recommendGoods.getUnit();
                                String price = InsertListingFragment.this.recommendGoods.getPrice();
                                String goodsName = InsertListingFragment.this.recommendGoods.getGoodsName();
                                StringBuilder builder = new StringBuilder();
                                builder.append("￥").append(price).append("/").append(unit);

                                tvNameRight.setText(supplierName);
                                tvUnitRight.setText(goodsName);
                                tvPriceRight.setText(builder);
                                llAdviceRight.setVisibility(View.VISIBLE);

                            } else {
                                llAdviceRight.setVisibility(View.GONE);

                            }
                            // The advice panel shows if at least one of the two offers is present
                            // and hides only when both are empty.
                            if (RxDataTool.isEmpty(minGoodsObject) && RxDataTool.isEmpty(recommendGoodsObject)) {
                                llAdvice.setVisibility(View.GONE);
                            } else {
                                llAdvice.setVisibility(View.VISIBLE);
                            }


                            // The store list is made visible only when seller offers exist, and is
                            // left as it was otherwise.
                            if (!RxDataTool.isEmpty(merchantdBean.getGoodsShangjias())) {
                                levelPriceAdapter.refreshData(merchantdBean.getGoodsShangjias());
                                // Layout manager and adapter are set on each response because the
                                // expanded row's RecyclerView can differ from the previous one.
                                rvStore.setLayoutManager(new LinearLayoutManager(InsertListingFragment.this.context));
                                rvStore.setAdapter(levelPriceAdapter);
                                rvStore.setVisibility(View.VISIBLE);
                            }

                        }
                    });
        } else {
            // Closing hides the views passed in for this row, not the remembered ones, and leaves
            // the remembered fields unchanged.
            llAdvice.setVisibility(View.GONE);
            llChangeNumber.setVisibility(View.GONE);
            rvStore.setVisibility(View.GONE);

        }

        // Runs on both open and close, so onClick reads the quantity field of the row touched most
        // recently.
        this.etNumber = etNumber;


    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_trolley_nocb;
    }

    /**
     * Taps on the left and right advice panels are received but do nothing here.
     */
    @Override
    public void clickAdviceLeftView() {
    }

    @Override
    public void clickAdviceRightView() {
    }

    @Override
    public void onClick(MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPrice, MerchantdBean.GoodsShangjiasBean goodsShangjiasBean) {

        // Nothing is added until a level price has been chosen.
        if (RxDataTool.isEmpty(levelPrice)) {
            ToastUtil.showShortToastDefault("请选中该商家的商品");
            return;
        }

        String propertyId = levelPrice.getPropertyId();
        boolean isContains = false;
        List<MerchantdBean.GoodsShangjiasBean.LevelPriceListBean> levelPriceList = goodsShangjiasBean.getLevelPriceList();
        // The chosen level price must belong to this seller: its propertyId is matched against the
        // seller's own list, and a price from another seller gets the same prompt as no choice at
        // all.
        for (MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPriceBean : levelPriceList) {
            if (propertyId.equals(levelPriceBean.getPropertyId())) {
                isContains = true;
                break;
            }
        }

        if (isContains) {
            String shangjiaGoodsId = goodsShangjiasBean.getShangjiaGoodsId();
            String unit = goodsShangjiasBean.getUnit();

            String price = levelPrice.getPrice();
            String name = levelPrice.getName();
            String levelPropertyId = levelPrice.getPropertyId();
            // The quantity is trimmed, and a blank value or exactly "0" is refused before any
            // request is sent.
            String number = etNumber.getText().toString().trim();
            if (RxDataTool.isEmpty(number) || number.equals("0")) {
                ToastUtil.showShortToastDefault("请选择数量");
                return;
            }

            // The item is filed under this page's current typeId and the activity's listing id,
            // with the seller goods id, the unit, and the level price's name, price and property
            // id.
            ApiUtil.getApi().addDetailedAccountItem(shangjiaGoodsId, number, unit, name, price, typeId, detailedId, levelPropertyId)
                    .compose(RxUtil.bindLifeNoMap(lifeSubject))
                    .subscribe(new BaseObserver<HttpResult>(context) {
                        @Override
                        public void receiveResult(HttpResult httpResult) {
                            // A result that is not ok shows the server's message; otherwise a
                            // success toast is shown.
                            if (!httpResult.isOk()) {
                                ToastUtil.showShortToastDefault(httpResult.getMsg());
                                return;
                            }
                            ToastUtil.showShortToastDefault("添加成功");
                        }
                    });

        } else {
            ToastUtil.showShortToastDefault("请选中该商家的商品");
        }
    }
}
