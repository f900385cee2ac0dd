/*
 * Shows one list's items with checkboxes, keeps a running total of the checked items and turns
 * them into an order. Title bar actions open the edit, add and delete screens for the same list
 * id. Quantity changes go to the server first and update the local item only on success. The list
 * reloads on every onResume, so changes made on those screens appear on return, and each reload
 * clears the select-all box and the total.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.MyListingDetailsAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyListingDetailsActivity extends BaseListActivity<MyListingDetailsBean, MyListingDetailsAdapter> implements MyListingDetailsAdapter.OnClickListener {

    public static void startMe(Context c, String detailedId, String name) {
        c.startActivity(new Intent(c, MyListingDetailsActivity.class)
                .putExtra("detailedId", detailedId)
                .putExtra("name", name)
        );
    }

    String detailedId;
    String name;
    @BindView(R.id.rb_total)
    CheckBox rbTotal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Decimal string rebuilt from "0" on each setTotalMoney call and shown in tvTotal.
     */
    String totalMoney;

    @Override
    protected int getItemLayout() {
        // Besides giving the row layout, this clears the base class flag isLoadData; loading here
        // is driven by refreshList in onResume.
        isLoadData = false;
        return R.layout.item_shopcar_list;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        detailedId = intent.getStringExtra("detailedId");
        name = intent.getStringExtra("name");
        ttb.setTitle(name);

        super.init();
        adapter.setOnClickListener(this);
        initView();
    }

    @Override
    protected Observable<HttpResult<List<MyListingDetailsBean>>> getApi(int nextPage) {
        // Each new request resets select-all and the footer, so no sum is shown for items that are
        // about to be replaced.
        rbTotal.setChecked(false);
        clearMoney();
        return ApiUtil.getApi().detailedAccountItem(detailedId, nextPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_listing_details;
    }

    /**
     * Wires the title bar's left text, right icon and right text to the edit, add and delete
     * screens, each passing this list's detailedId.
     */
    private void initView() {
        // 编辑 传递详细清单id
        ttb.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyAttributesActivity.startMe(context, detailedId, name);
            }
        });
        // 添加 传递详细清单id
        ttb.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertListingActivity.startMe(context, detailedId);
            }
        });
        // 删除 传递详细清单id
        ttb.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyListingDetailsDeleteActivity.startMe(context, detailedId, name);
            }
        });
    }

    @OnClick(R.id.rb_total)
    public void setAllSelected() {
        // Copies the select-all state onto every item, then recomputes the total and redraws every
        // row.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            adapter.getDataList().get(i).setChecked(rbTotal.isChecked());
        }
        setTotalMoney();
        adapter.notifyDataSetChanged();
    }


    /**
     * 下单
     */
    @OnClick(R.id.tv_confirm)
    public void clickEvent() {
        // Builds one TrolleyBean per checked item, copying its fields, and skips unchecked items.
        List<MyListingDetailsBean> dataList = adapter.getDataList();

        List<TrolleyBean> trolleyBeans = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MyListingDetailsBean trolley = dataList.get(i);
            TrolleyBean trolleyBean = new TrolleyBean();
            if (trolley.isChecked()) {
                String unit = trolley.getUnit();
                String price = trolley.getPrice();
                String goodsName = trolley.getGoodsName();
                String num = trolley.getNum();
                String thumbnail = trolley.getThumbnail();

                trolleyBean.setUnit(unit);
                trolleyBean.setPrice(price);
                trolleyBean.setGoodsName(goodsName);
                trolleyBean.setNum(num);
                trolleyBean.setThumbnail(thumbnail);
                // Names differ between the beans: goodsShangjiaId becomes shangjiaGoodsId, pid
                // becomes priceLevelId and goodId becomes goodsId.
                trolleyBean.setShangjiaGoodsId(trolley.getGoodsShangjiaId());
                trolleyBean.setPropertyName(trolley.getPropertyName());
                trolleyBean.setPriceLevelId(trolley.getPid());
                trolleyBean.setGoodsId(trolley.getGoodId());
                trolleyBean.setDetailed_account_item_id(trolley.getDetailed_account_item_id());
                trolleyBeans.add(trolleyBean);
            }
        }
        // With no checked item the user gets a toast and no order screen opens.
        if (trolleyBeans.size() == 0) {
            ToastUtil.showShortToastDefault("请选中商品");
        } else {
            ConfirmOrderActivity.startMe(context, trolleyBeans, "1");
        }
    }

    @Override
    public void onImageViewClick(MyListingDetailsBean bean, String num) {
        ApiUtil.getApi()
                .updateGoodsCount(num, bean.getDetailed_account_item_id())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {
                        // The local count changes only after the server call succeeds. The total
                        // is recomputed when the changed item is checked, as only those count.
                        bean.setNum(num);
                        if (bean.isChecked()) {
                            setTotalMoney();
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged() {
        // Select-all ends checked only if every item is checked; the loop stops at the first
        // unchecked one. An empty list leaves rbTotal unchanged.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            if (!adapter.getDataList().get(i).isChecked()) {
                rbTotal.setChecked(false);
                break;
            } else {
                rbTotal.setChecked(true);
            }
        }
        setTotalMoney();
    }

    /**
     * Sums price times num over checked items that have both values. For example, 2.50×3 then 4×1
     * gives 7.50 and then 11.50. A value that is not a number makes BigDecimal throw.
     */
    public void setTotalMoney() {
        totalMoney = "0";
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            MyListingDetailsBean trolleyBean = adapter.getDataList().get(i);
            if (trolleyBean.isChecked()) {
                String price = trolleyBean.getPrice();
                String num = trolleyBean.getNum();
                if (!RxDataTool.isEmpty(price) && !RxDataTool.isEmpty(num)) {
                    totalMoney = mul(price, num, totalMoney);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("合计：￥").append(totalMoney);
        tvTotal.setText(sb);
    }

    /**
     * Returns v1×v2+v3 computed exactly with BigDecimal, so the total accumulates without floating
     * point rounding.
     */
    public String mul(String v1, String v2, String v3) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        BigDecimal bigDecimal3 = new BigDecimal(v3);
        BigDecimal money = bigDecimal1.multiply(bigDecimal2).add(bigDecimal3);
        return money.toString();
    }

    /**
     * Resets the total to "0" and shows it, without touching any item's checked state.
     */
    public void clearMoney() {
        totalMoney = "0";
        StringBuilder sb = new StringBuilder();
        sb.append("合计：￥").append(totalMoney);
        tvTotal.setText(sb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, including the first start.
        refreshList();
    }
}
