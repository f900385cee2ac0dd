/*
 * Shows a two-pane product browser. The left list holds the second-level categories fetched for
 * the first-level id passed in the arguments, and the right list holds the products of the
 * selected category. One shared map, extra, carries every product-query parameter, and
 * getRightData always sends the whole map, so a sort choice stays in force when the category
 * changes. init seeds the map and requests the categories. initAdapter then builds both adapters,
 * selects the first category and loads its products. Category taps, the search button and the two
 * sort popups each change one key and then call getRightData.
 */
package com.fenvolix.dispatch.ui.six;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MarketLeftAdapter;
import com.fenvolix.dispatch.adapter.MarketRightAdapter;
import com.fenvolix.dispatch.bean.MarketProductBean;
import com.fenvolix.dispatch.bean.MarketProductTypeBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketProductFragment extends BaseFragment {

    @BindView(R.id.left_menu)
    RecyclerView mLeftMenu;
    @BindView(R.id.right_menu)
    RecyclerView mRightMenu;
    @BindView(R.id.right_menu_tv)
    TextView headerView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.right_menu_item)
    LinearLayout headerLayout;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * 左侧适配器
     */
    private MarketLeftAdapter adapterLeft;
    /**
     * 右侧列表适配器
     */
    private MarketRightAdapter adapterRight;
    /**
     * 左侧菜单栏数据
     */
    private List<MarketProductTypeBean> dataLeft;
    /**
     * 右侧菜单栏数据
     */
    private List<MarketProductBean> dataRight;

    /**
     * 当前选中左侧分类的id
     */
    private String typeId;
    /**
     * First-level category id, read from argument key "id" and sent as the parent when requesting
     * the left-hand categories.
     */
    private String oneId;
    /**
     * Read from argument key "position", not "id", and sent to the product query as bazaarId.
     */
    private String marketId;

    /**
     * Query parameters for getProductList, shared by every reload. The reset options store an
     * empty string under a key rather than removing it.
     */
    private Map<String, String> extra = new HashMap<>();

    /**
     * The sort popup's listener compares against these exact strings, so renaming a label means
     * changing its case label too. Any label other than the first two falls to the default branch
     * and clears price.
     */
    private String[] zlType = new String[]{"高到低", "低到高", "重置"};
    /**
     * Only "销量" sets salesVolume. Every other entry clears it.
     */
    private String[] xlType = new String[]{"销量", "重置"};
    @Override
    protected int getViewId() {
        return R.layout.fragment_market_product;
    }

    @Override
    protected void init(View view) {
        dataLeft = new ArrayList<>();
        dataRight = new ArrayList<>();
        // getArguments() must be non-null, so the fragment has to be created with a Bundle holding
        // "id" and "position".
        oneId = getArguments().getString("id");
        marketId = getArguments().getString("position");
        // All keys are seeded before the first request, so even the default load sends every
        // parameter.
        extra.put("bazaarId", marketId);
        extra.put("salesVolume", "");
        extra.put("price", "");
        extra.put("productName", "");

        getLeftData(oneId);
    }

    /**
     * 获取数据
     * @param oneId
     */
    private void getLeftData(String oneId) {
        ApiUtil.getApi().getTwoCategoryList(oneId).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<MarketProductTypeBean>>(context) {
                    @Override
                    public void receiveResult(List<MarketProductTypeBean> data) {
                        initAdapter(data);
                    }
                });
    }

    /**
     * 初始化适配器
     *
     * @param data
     */
    public void initAdapter(List<MarketProductTypeBean> data) {
        // Both adapters are created only here, so getRightData shows nothing until this has run. A null
        // category response leaves both lists without adapters.
        if (data == null) return;
        // Appends rather than replaces. This is safe only because getLeftData runs once, from
        // init.
        dataLeft.addAll(data);
        adapterLeft = new MarketLeftAdapter(context, dataLeft, R.layout.item_left_menu_layout);
        adapterRight = new MarketRightAdapter(context, dataRight, R.layout.item_market_product_right_layout);
        mRightMenu.setLayoutManager(new LinearLayoutManager(context));
        mLeftMenu.setLayoutManager(new LinearLayoutManager(context));
        mRightMenu.setAdapter(adapterRight);
        mLeftMenu.setAdapter(adapterLeft);
        adapterLeft.setRecyclerView(mLeftMenu);
        adapterLeft.setItemClickListener(new MarketLeftAdapter.LeftListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped position to the adapter before the data at that index is used.
                adapterLeft.getSelectedPosition(position);
                MarketProductTypeBean bean = dataLeft.get(position);
                // typeId must be set before getRightData, which copies it into twoCategory.
                typeId = bean.getCategoryId();
                getRightData();
            }
        });
        // With an empty category list, typeId stays null and no product request is made, so the
        // right list stays empty.
        if (dataLeft.size() > 0) {
            //默认数据
            typeId = dataLeft.get(0).getCategoryId();
            getRightData();
        }
    }


    /**
     * 获取右边数据
     */
    private void getRightData() {
        // Overwritten on every call, so the query always uses the category selected most recently.
        extra.put("twoCategory", typeId);
        ApiUtil.getApi().getProductList(extra)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<MarketProductBean>>(context) {
                    @Override
                    public void receiveResult(List<MarketProductBean> data) {
                        // The guard covers a product response arriving before initAdapter has
                        // created the adapter.
                        if (adapterRight != null) {
                            adapterRight.refreshData(data);
                        }
                        // The search term is cleared after one response. A later category tap or
                        // sort reload therefore drops the term, even though the search box still
                        // shows it.
                        extra.put("productName", "");
                        // INVISIBLE hides the empty list but keeps its space in the layout. Any
                        // non-empty result shows it again.
                        if (data.size() == 0) {
                            mRightMenu.setVisibility(View.INVISIBLE);
                        } else {
                            mRightMenu.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick(R.id.iv_search)
    public void search() {
        // The text is trimmed first, so input made only of spaces is rejected by the empty check
        // below.
        String value = tvSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showShortToast("搜索内容不能为空");
            return;
        }
        // A search keeps the current category and sort keys. Only productName changes.
        extra.put("productName", value);
        getRightData();
    }

    @OnClick(R.id.tv_zl)
    public void zl() {
        // A new popup is built on every tap, listing zlType in array order.
        SpinnerPopWindow<String> zlWindow = new SpinnerPopWindow<>(context, Arrays.asList(zlType));
        zlWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String value, int position) {
                switch (value) {
                    case "高到低":
                        // Picking "高到低" stores "1", "低到高" stores "2", and "重置" stores "". The
                        // products are then reloaded.
                        extra.put("price", "1");
                        break;
                    case "低到高":
                        extra.put("price", "2");
                        break;
                    default:
                        extra.put("price", "");
                        break;
                }
                getRightData();
            }
        });
        // The popup opens as a dropdown anchored under the ll_type row.
        zlWindow.showAsDropDown(llType);

    }

    @OnClick(R.id.tv_xl)
    public void xl() {
        SpinnerPopWindow<String> xlWindow = new SpinnerPopWindow<>(context, Arrays.asList(xlType));
        xlWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String value, int position) {
                switch (value) {
                    case "销量":
                        // "销量" stores "1" and "重置" stores "". Either way, getRightData reloads
                        // with the other keys unchanged.
                        extra.put("salesVolume", "1");
                        break;
                    default:
                        extra.put("salesVolume", "");
                        break;
                }
                getRightData();
            }
        });
        xlWindow.showAsDropDown(llType);
    }
}
