/*
 * Shows one supplier's shop: a header with picture, name, market, address and collect state, above
 * a two-column product grid filtered by the extra map. Each page load sends extra to
 * revisionGetSupplierMessage; on success it replaces or appends adapter data depending on
 * isRefresh and redraws the header from the same response. The radio group, the name-search dialog
 * and the two sort popups write filter keys into extra and call refreshList, so extra is the state
 * every request reads. collect flips the local collect flag and label only after the server call
 * succeeds.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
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
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SupplierIndexProductAdapter;
import com.fenvolix.dispatch.bean.MapSupplyInfoProductBean;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.bean.SupplyShopInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SupplyShopDetailActivity extends BaseListActivity<SupplierIndexProductBean, SupplierIndexProductAdapter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_face)
    RatioImageView ivFace;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_guige)
    TextView tvMarket;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_collect)
    TextView tvCollect;//收藏店铺 -- 已收藏
    @BindView(R.id.rg)
    RadioGroup llType;

    /**
     * Read from the "id" extra in getLayoutId; used as the supplierId filter and for the collect
     * and detail requests.
     */
    private String supplyId;


    /**
     * The id is stored under "id" and read back in getLayoutId as the supplier id.
     */
    public static void startMe(Context context, String marketId) {
        Intent intent = new Intent(context, SupplyShopDetailActivity.class);
        intent.putExtra("id", marketId);
        context.startActivity(intent);
    }

    /**
     * Filters sent with every page request: supplierId, salesVolume, price, ifNew and productName;
     * reset values are empty strings.
     */
    private Map<String, String> extra = new HashMap<>();

    @Override
    protected int getLayoutId() {
        // supplyId and the supplierId filter are set while the layout is chosen; setAdapterWrapper
        // puts supplierId again together with the other keys.
        supplyId = getIntent().getStringExtra("id");
        extra.put("supplierId", supplyId);
        return R.layout.activity_supply_shop_detail;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }
    @Override
    protected int getItemLayout() {
        return R.layout.item_supply_product;
    }


    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getApi(int i) {

        // The response is handled here: a refresh replaces adapter data, a later page appends it.
        // Every response also redraws the header, and a new SupplyShopInfoBean keeps only the
        // collect flag so collect has a state to flip.
        ApiUtil.getApi().revisionGetSupplierMessage(i, limit, extra)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapSupplyInfoProductBean>(context) {
                    @Override
                    public void receiveResult(MapSupplyInfoProductBean b) {
                        if (isRefresh) {
                            adapter.refreshData(b.getRecords());
                        } else {
                            adapter.addData(b.getRecords());
                        }
                        shopInfoBean = new SupplyShopInfoBean();
                        shopInfoBean.setIfCollec(b.getIfCollec());

                        GlideUtil.showWithUrl(b.getSupplierThumbnail(), ivFace);
                        tvShopName.setText(b.getSupplierName());
                        tvMarket.setText("所属市场:" + b.getBazaarName());
                        tvAddress.setText(b.getSupplierAddress());
                        // ifCollec "0" shows the not-collected label; any other value, null
                        // included, shows the collected one.
                        tvCollect.setText("0".equals(b.getIfCollec()) ? "收藏店铺" : "已收藏");
                    }
                });
        return null;
    }

    @Override
    protected void init() {
        super.init();
        llType.setOnCheckedChangeListener(this);
    }

    /**
     * Set by a page response or by getShopDetail; collect does nothing while it is still null.
     */
    private SupplyShopInfoBean shopInfoBean;

    /**
     * Loads the header alone and keeps the whole bean, whereas page responses copy only the
     * collect flag into a new bean.
     */
    private void getShopDetail() {
        ApiUtil.getApi().getSupplierDetils(supplyId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<SupplyShopInfoBean>(context, false) {
                    @Override
                    public void receiveResult(SupplyShopInfoBean b) {
                        shopInfoBean = b;
                        GlideUtil.showWithUrl(b.getSupplierThumbnail(), ivFace);
                        tvShopName.setText(b.getSupplierName());
                        tvMarket.setText("所属市场:" + b.getBazaarName());
                        tvAddress.setText(b.getSupplierAddress());
                        tvCollect.setText("0".equals(b.getIfCollec()) ? "收藏店铺" : "已收藏");
                    }
                });
    }

    @OnClick(R.id.tv_collect)
    public void collect() {
        if (shopInfoBean == null) {
            return;
        }
        // One request serves both directions; the new state is derived locally from the old flag.
        // Example: "0" becomes "1" with the collected label, any other value becomes "0".
        ApiUtil.getApi().collectSupplier("6", supplyId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void receiveResult(Object o) {
                        if ("0".equals(shopInfoBean.getIfCollec())) {
                            shopInfoBean.setIfCollec("1");//收藏店铺 -- 已收藏
                            tvCollect.setText("已收藏");
                        } else {
                            shopInfoBean.setIfCollec("0");
                            tvCollect.setText("收藏店铺");
                        }
                    }
                });
    }

    @Override
    public void setAdapterWrapper() {
        // Resets every filter key after base setup, with supplierId put again so it is sent
        // alongside the cleared keys.
        super.setAdapterWrapper();
        extra.put("supplierId", supplyId);
        extra.put("salesVolume", "");
        extra.put("price", "");
        extra.put("ifNew", "");
        extra.put("productName", "");
    }

    @OnClick(R.id.tv_name)
    public void searchByName() {
        UpdateValueDialog dialog = new UpdateValueDialog(context, "产品名字");
        dialog.setListener(new UpdateValueDialog.UpdateListener() {
            @Override
            public void onConfirm(String s) {
                // The typed name is stored as-is, and the other filters keep their values; an
                // empty entry stores the same empty value used for a reset.
                extra.put("productName", s);
                refreshList();
            }
        });
        dialog.show();
    }



    /**
     * Matched by text in zl: the first label sets price "1", the second "2", and anything else
     * clears price.
     */
    private String[] zlType = {"高到低", "低到高", "重置"};

    public void zl() {
        SpinnerPopWindow<String> spinnerPopWindow = new SpinnerPopWindow(context, Arrays.asList(zlType));
        spinnerPopWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                switch (item) {
                    case "高到低":
                        extra.put("price", "1");
                        break;
                    case "低到高":
                        extra.put("price", "2");
                        break;
                    default:
                        extra.put("price", "");
                        break;
                }
                refreshList();
            }
        });
        // The popup opens below the radio group; the list refreshes only when an item is picked.
        spinnerPopWindow.showAsDropDown(llType);
    }

    /**
     * In xl only the first label sets salesVolume "1"; the other clears it.
     */
    private String[] xlType = {"销量", "重置"};

    public void xl() {
        SpinnerPopWindow<String> spinnerPopWindow = new SpinnerPopWindow(context, Arrays.asList(xlType));
        spinnerPopWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                switch (item) {
                    case "销量":
                        extra.put("salesVolume", "1");
                        break;
                    default:
                        extra.put("salesVolume", "");
                        break;
                }
                refreshList();
            }
        });
        spinnerPopWindow.showAsDropDown(llType);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Optional filters, the typed product name included, are cleared before the checked option
        // applies, so options never stack; supplierId stays. rb_1 refreshes at once, rb_4 adds
        // ifNew "1" and refreshes, and rb_2 and rb_3 only open a popup whose pick triggers the
        // refresh.
        extra.put("salesVolume", "");
        extra.put("price", "");
        extra.put("ifNew", "");
        extra.put("productName", "");
        switch (checkedId) {
            case R.id.rb_1:
                refreshList();
                break;
            case R.id.rb_2:
                xl();
                break;
            case R.id.rb_3:
                zl();
                break;
            case R.id.rb_4:
                extra.put("ifNew", "1");
                refreshList();
                break;
        }
    }
}
