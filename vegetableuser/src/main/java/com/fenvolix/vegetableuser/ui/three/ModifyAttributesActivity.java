/*
 * Shows the items of one detailed account list and lets the user replace an item's supplier and
 * price rule. Pages of items come from detailedAccountItem through BaseListActivity. Expanding a
 * row makes the adapter call clickItemView, which fetches supplier offers for that goods and fills
 * the row's two suggestion panels and a rule list. Only one row stays expanded, because the
 * previous row's views are kept in fields and hidden before the next one opens. Picking a rule
 * calls onClick, which sends the new supplier, price and typed quantity for the item last stored
 * in old_detailed_account_item_id.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.LevelPriceAdapter;
import com.fenvolix.vegetableuser.adapter.ModifyAttributesAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.MaxRecyclerView;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

public class ModifyAttributesActivity extends BaseListActivity<MyListingDetailsBean, ModifyAttributesAdapter> implements ModifyAttributesAdapter.OnClickListener, LevelPriceAdapter.OnItemViewClickListener {
    /**
     * Id of the list being edited, read from the launch intent and used both for paging and for
     * the update call.
     */
    String detailedId;
    String name;
    /**
     * These three views belong to the currently expanded row and are always replaced together, so
     * clickItemView can collapse that row when another one opens; they are null until the first
     * expansion.
     */
    MaxRecyclerView rvStore;
    LinearLayout llChangeNumber;
    LinearLayout llAdvice;
    /**
     * Quantity field of the most recently clicked row; onClick reads it, so a rule can only be
     * applied after clickItemView has run at least once.
     */
    EditText etNumber;
    LevelPriceAdapter levelPriceAdapter;
    /**
     * Item id of the most recently expanded row; it tags the update and count calls, and each
     * reply compares against it to see whether its row is still current.
     */
    String old_detailed_account_item_id;

    /**
     * Both extras must be set, because init reads detailedId for requests and shows name as the
     * title.
     */
    public static void startMe(Context c, String detailedId, String name) {
        c.startActivity(new Intent(c, ModifyAttributesActivity.class)
                .putExtra("detailedId", detailedId)
                .putExtra("name", name)
        );
    }

    /**
     * Offers parsed from the latest supplier reply; a reply that lacks one keeps the earlier value
     * in that field.
     */
    private MerchantdBean.MinGoodsBean minGoods;
    private MerchantdBean.RecommendGoodsBean recommendGoods;

    @Override
    protected void init() {
        // The extras are read before super.init() so detailedId is already in place when getApi
        // asks for a page.
        Intent intent = getIntent();
        detailedId = intent.getStringExtra("detailedId");
        name = intent.getStringExtra("name");
        ttb.setTitle(name);
        super.init();
        adapter.setOnClickListener(this);

        // A single level price adapter is shared by every row; each reply refreshes its data and
        // attaches it to that row's RecyclerView, so only one row shows rules at a time.
        levelPriceAdapter = new LevelPriceAdapter(context, R.layout.item_level_price_list);
        levelPriceAdapter.setOnItemViewClickListener(this);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_trolley_nocb;
    }

    @Override
    protected Observable<HttpResult<List<MyListingDetailsBean>>> getApi(int nextPage) {
        // Pages of this list's items; nextPage is passed through unchanged.
        return ApiUtil.getApi().detailedAccountItem(detailedId, nextPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }


    /**
     * When isClick is true, this hides the previously expanded row, remembers the new row's views
     * and item id, then requests offers for goodsId for the current user. When it is false, only
     * the passed row is hidden. In both cases etNumber is remembered.
     */
    @Override
    public void clickItemView(boolean isClick, String goodsId, String old_detailed_account_item_id, LinearLayout llChangeNumber, LinearLayout llAdvice, LinearLayout llAdviceLeft, LinearLayout llAdviceRight, MaxRecyclerView rvStore, TextView tvNameLeft, TextView tvFlagLeft, TextView tvPriceLeft, TextView tvNameRight, TextView tvFlagRight, TextView tvPriceRight, EditText etNumber) {
        if (isClick) {
            // On the first expansion no row is stored yet, so there is nothing to hide.
            if (null != this.llChangeNumber) {
                this.llChangeNumber.setVisibility(View.GONE);
                this.llAdvice.setVisibility(View.GONE);
                this.rvStore.setVisibility(View.GONE);
            }
            this.llChangeNumber = llChangeNumber;
            this.llAdvice = llAdvice;
            this.rvStore = rvStore;
            String userId = SpUtil.getUserId();
            this.old_detailed_account_item_id = old_detailed_account_item_id;
            // The request runs off the main thread, delivers on it, and is bound to lifeSubject,
            // so it is dropped with the screen's lifecycle.
            ApiUtil.getApi()
                    .findByGoodsIdToSupplier(goodsId, 0, userId)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<MerchantdBean>(context) {
                        @Override
                        public void receiveResult(MerchantdBean result) {
                            // A reply for a row that is no longer the expanded one is ignored.
                            if (!TextUtils.equals(old_detailed_account_item_id, ModifyAttributesActivity.this.old_detailed_account_item_id)) {
                                return;
                            }
                            // Both offers arrive as untyped objects, which Gson fills with
                            // LinkedTreeMap; each is written back to JSON and parsed again into
                            // its own bean class.
                            Object minGoods = result.getMinGoods();
                            Object recommendGoods = result.getRecommendGoods();
                            if (!RxDataTool.isEmpty(minGoods)) {
                                // The cast expects the non-empty value to be a LinkedTreeMap; any
                                // other type would throw ClassCastException here.
                                LinkedTreeMap minGoodsBeans = (LinkedTreeMap) minGoods;
                                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                                String minGoodsJson = gson.toJson(minGoodsBeans);
                                ModifyAttributesActivity.this.minGoods = gson.fromJson(minGoodsJson, MerchantdBean.MinGoodsBean.class);
                                String supplierName = ModifyAttributesActivity.this.minGoods.getSupplierName();
                                String unit = ModifyAttributesActivity.this.minGoods.getUnit();
                                String price = ModifyAttributesActivity.this.minGoods.getPrice();
                                String goodsName = ModifyAttributesActivity.this.minGoods.getGoodsName();
                                StringBuilder sb = new StringBuilder();
                                // Price text is built as currency sign, price, slash, unit; for
                                // example price "3.5" and unit "kg" give "￥3.5/kg".
                                sb.append("￥")
                                        .append(price)
                                        .append("/")
                                        .append(unit);
                                tvNameLeft.setText(supplierName);
                                tvFlagLeft.setText(goodsName);
                                tvPriceLeft.setText(sb);

                                // The quantity editor is shown only when the left offer exists; a
                                // recommended offer alone does not reveal it.
                                llChangeNumber.setVisibility(View.VISIBLE);
                                llAdviceLeft.setVisibility(View.VISIBLE);
                            } else {
                                llAdviceLeft.setVisibility(View.GONE);
                            }

                            if (!RxDataTool.isEmpty(recommendGoods)) {
                                LinkedTreeMap recommendGoodsBeans = (LinkedTreeMap) recommendGoods;
                                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                                String recommendGoodsJson = gson.toJson(recommendGoodsBeans);
                                ModifyAttributesActivity.this.recommendGoods = gson.fromJson(recommendGoodsJson, MerchantdBean.RecommendGoodsBean.class);
                                String supplierName = ModifyAttributesActivity.this.recommendGoods.getSupplierName();
                                String unit = ModifyAttributesActivity.this.recommendGoods.getUnit();
                                String price = ModifyAttributesActivity.this.recommendGoods.getPrice();
                                String goodsName = ModifyAttributesActivity.this.recommendGoods.getGoodsName();
                                StringBuilder sb = new StringBuilder();
                                sb.append("￥")
                                        .append(price)
                                        .append("/")
                                        .append(unit);
                                tvNameRight.setText(supplierName);
                                tvFlagRight.setText(goodsName);
                                tvPriceRight.setText(sb);

                                llAdviceRight.setVisibility(View.VISIBLE);
                            } else {
                                llAdviceRight.setVisibility(View.GONE);
                            }

                            // When neither offer exists, the whole suggestion area is hidden and
                            // not just its two halves.
                            if (RxDataTool.isEmpty(minGoods) && RxDataTool.isEmpty(recommendGoods)) {
                                llAdvice.setVisibility(View.GONE);
                            }

                            // Rules are shown only when the reply has merchant entries; otherwise
                            // rvStore's visibility is left as it was.
                            if (!RxDataTool.isEmpty(result.getGoodsShangjias())) {
                                levelPriceAdapter.refreshData(result.getGoodsShangjias());
                                rvStore.setLayoutManager(new LinearLayoutManager(context));
                                rvStore.setAdapter(levelPriceAdapter);
                                rvStore.setVisibility(View.VISIBLE);

                            }
                        }

                    });
        } else {
            // Collapsing uses the views passed in, while the fields keep pointing at them, so a
            // later expansion hides them again.
            llChangeNumber.setVisibility(View.GONE);
            llAdvice.setVisibility(View.GONE);
            rvStore.setVisibility(View.GONE);
        }
        // Stored on both expand and collapse, so onClick always reads the quantity field of the
        // last row that was touched.
        this.etNumber = etNumber;
    }


    /**
     * 点击规则修改商品
     */
    @Override
    public void onClick(MerchantdBean.GoodsShangjiasBean.LevelPriceListBean levelPriceBean,
                        MerchantdBean.GoodsShangjiasBean shangjiaBean) {
        // An empty rule ends here with a toast asking the user to select this merchant's goods.
        if (RxDataTool.isEmpty(levelPriceBean)) {
            ToastUtil.showShortToastDefault("请选中该商家的商品");
            return;
        }
        String goodsId = null;
        String num = null;
        // 判断被点击的规则在原来的中没有，就提醒去添加，有就走接口
        String propertyId = levelPriceBean.getPropertyId();
        // Checks that the chosen rule's propertyId appears in the merchant's level price list;
        // propertyId must be non-null, or equals throws.
        List<MerchantdBean.GoodsShangjiasBean.LevelPriceListBean> rules = shangjiaBean.getLevelPriceList();
        boolean isContainRule = false;
        for (MerchantdBean.GoodsShangjiasBean.LevelPriceListBean rule : rules) {
            if (propertyId.equals(rule.getPropertyId())) {
                isContainRule = true;
            }
        }
        if (isContainRule) {
            goodsId = shangjiaBean.getShangjiaGoodsId();
            String goodsName = shangjiaBean.getGoodsName();
            String unit = shangjiaBean.getUnit();
            String shangjiaId = shangjiaBean.getShangjiaId();
            String supplierName = shangjiaBean.getSupplierName();
            String propertyName = levelPriceBean.getName();
            String price = levelPriceBean.getPrice();
            String propertyId1 = levelPriceBean.getPropertyId();
            // A blank quantity after trimming stops here with a toast, before any request is sent.
            num = etNumber.getText().toString().trim();
            if (RxDataTool.isEmpty(num)) {
                ToastUtil.showShortToastDefault("请选择数量");
                return;
            }
            String userId = SpUtil.getUserId();
            // Sends the replacement supplier, goods, rule, price and quantity for the stored item
            // of this list; a reply that is not ok shows the server's message.
            ApiUtil.getApi()
                    .updateDetailedAccountItem(detailedId,
                            old_detailed_account_item_id,
                            goodsId,
                            goodsName,
                            price,
                            num,
                            unit,
                            shangjiaId,
                            supplierName,
                            propertyName,
                            userId,
                            propertyId1
                    )
                    .compose(RxUtil.bindLifeNoMap(lifeSubject))
                    .subscribe(new BaseObserver<HttpResult>(context) {
                        @Override
                        public void receiveResult(HttpResult result) {
                            if (result.isOk()) {
                                ToastUtil.showShortToastDefault("修改成功");
                            } else {
                                ToastUtil.showShortToastDefault(result.getMsg());
                                return;
                            }
                        }
                    });
            // The count update is sent right after the first request without waiting for it, and
            // its reply is ignored.
            ApiUtil.getApi()
                    .updateGoodsCount(num, old_detailed_account_item_id)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<Object>(context) {
                        @Override
                        public void receiveResult(Object result) {
                        }
                    });

        }else {
            ToastUtil.showShortToastDefault("请选中该商家的商品");
        }
    }


}
