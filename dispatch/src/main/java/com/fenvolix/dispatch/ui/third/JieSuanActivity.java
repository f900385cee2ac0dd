/*
 * Builds the checkout screen for goods passed in from a cart. init reads the ids, amount, type and
 * JieSuanCarBean list from the intent, shows the amount with its currency part coloured, and
 * groups the goods by shop name into JieSuanGoodsBean rows for the list. The delivery address
 * starts from the default-address request and is replaced by any LocationBean that arrives on the
 * event bus. Submitting needs an address. It creates the order on one of two endpoints chosen by
 * type, keeps the returned OrderBean and opens a payment dialog. Pay success and failure events
 * then either show the order dialog or close the screen.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.JieSuanCarAdapter;
import com.fenvolix.dispatch.bean.JieSuanCarBean;
import com.fenvolix.dispatch.bean.JieSuanGoodsBean;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.ui.fifth.LocationActivity;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.widget.IndexOrderDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PayResultListener so this activity can be handed to the payment dialog as its result
 * listener in submitOrder.
 */
public class JieSuanActivity extends BackActivity implements APayUtil.PayResultListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_msg)
    EditText etMsg;
    /**
     * Rows given to the adapter, one per distinct shop name, built once in init.
     */
    private List<JieSuanGoodsBean> goodsBeans;
    /**
     * Maps each shop name to that shop's goods and is filled while grouping the intent's beans. It
     * is a HashMap, so row order follows the hash order of shop names, not the order the beans
     * arrived in.
     */
    private Map<String, List<ShopCarGoodsBean>> goodsMap;
    private String money;
    private String ids;
    /**
     * Null until the default-address callback or a bus LocationBean sets it; submitOrder refuses
     * to go on while it is empty.
     */
    private String addressId;
    /**
     * A value of "1" sends the order to cookbookProductDrinksBy; anything else, null included,
     * goes to cookbookBuy.
     */
    private String type;
    private List<JieSuanCarBean> beans;
    /**
     * Template for the amount label. The span offsets in init are computed from the same literal
     * prefix, so the two must change together.
     */
    private String MONEY = "实付款: ¥%s";
    /**
     * Set when order creation succeeds and read by the PaySuccessEvent handler for the order
     * number.
     */
    private OrderBean orderBean;

    @Override
    public void success() {

    }

    @Override
    public void failed() {

    }

    /**
     * Packs the checkout data under the "id", "type", "money" and "bean" keys that init reads
     * back. The list is cast to Serializable, so a List implementation that isn't serializable
     * fails here with ClassCastException.
     */
    public static void startMe(Context context, String ids, String money, List<JieSuanCarBean> beans, String type) {
        Intent intent = new Intent(context, JieSuanActivity.class);
        intent.putExtra("id", ids);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        intent.putExtra("bean", (Serializable) beans);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers for bus events whenever the layout id is requested; onDestroy unregisters
        // after super.onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_jie_suan;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refreshUi(PayFailEvent p) {
        // A payment-failure event closes checkout.
        finish();
    }

    @Subscribe
    public void refreshUi(PaySuccessEvent p) {
        // Shows the order dialog with order type "7" for the order stored by the latest submit.
        IndexOrderDialog indexOrderDialog = new IndexOrderDialog(context, orderBean.getOrderNumber());
        indexOrderDialog.setOrderType("7");
        indexOrderDialog.show();
    }

    @Subscribe
    public void setLocationInfo(LocationBean bean) {
        // Writes the same fields as the default-address callback, so whichever of the two arrives
        // last decides the address used on submit.
        addressId = bean.getAddr_id();
        tvName.setText(bean.getName());
        tvPhone.setText(bean.getPhone());
        tvLocation.setText(bean.getArea() + " " + bean.getAddr());
    }

    @OnClick(R.id.tv_date)
    public void selectDate() {
        SelectDateUtil.selectMinData(context, tvDate);
    }

    @Override
    protected void init() {
        super.init();
        getLocation();
        goodsBeans = new ArrayList<>();
        goodsMap = new HashMap<>();
        ids = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        beans = (List<JieSuanCarBean>) getIntent().getSerializableExtra("bean");
        // Suppose the formatted amount is 5 characters. The label prefix before ¥ is 5 characters,
        // so the span runs from 5 to 11 and colours ¥ and the amount but not the label.
        SpannableString spannableString = new SpannableString(String.format(MONEY,
                MoneyUtil.getTwoP(money)));
        // colour the currency sign and the amount
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                "实付款: ".length(), "实付款: ¥".length() + MoneyUtil.getTwoP(money).length()
                        , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMoney.setText(spannableString);
        // Grouping example: beans from shops A, B, A give A with two goods and B with one, so the
        // list shows two rows.
        for (JieSuanCarBean bean : beans) {
            if (goodsMap.containsKey(bean.getShopName())) {
                goodsMap.get(bean.getShopName()).add(bean.getGoodsBean());
            } else {
                List<ShopCarGoodsBean> list = new ArrayList<>();
                list.add(bean.getGoodsBean());
                goodsMap.put(bean.getShopName(), list);
            }
        }
        for (Map.Entry<String, List<ShopCarGoodsBean>> entry : goodsMap.entrySet()) {
            JieSuanGoodsBean bean = new JieSuanGoodsBean(entry.getKey(), entry.getValue());
            goodsBeans.add(bean);
        }
        JieSuanCarAdapter adapter = new JieSuanCarAdapter(context, goodsBeans,
                R.layout.item_jiesuan_car_layout);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void getLocation() {
        // Loads the default address. A null result leaves the fields and addressId untouched, so
        // submit stays blocked until a location is chosen.
        ApiUtil.getApi().getDefaultAddress()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<LocationBean>(context) {
                    @Override
                    public void receiveResult(LocationBean bean) {
                        if (bean != null) {
                            addressId = bean.getAddr_id();
                            tvName.setText(bean.getName());
                            tvPhone.setText(bean.getPhone());
                            tvLocation.setText(bean.getArea() + " " + bean.getAddr());
                        }
                    }
                });
    }

    @OnClick(R.id.ll_location)
    public void chooseLocation() {
        // Opens the address picker with argument "1"; this screen takes a picked address only
        // through setLocationInfo.
        LocationActivity.startMe(context, "1");
    }

    @OnClick(R.id.tv_submit)
    public void submitOrder() {
        // Checked before any request so no order is created without a delivery address.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtil.showShortToast("未选择收货地址");
            return;
        }
        ("1".equals(type) ? ApiUtil.getApi().cookbookProductDrinksBy(addressId, ids, "1")
                : ApiUtil.getApi().cookbookBuy(addressId, ids, "1"))
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context) {
                    @Override
                    public void receiveResult(OrderBean bean) {
                        // Stored before the dialog opens so the PaySuccessEvent handler can read
                        // the order number.
                        orderBean = bean;

                        // The dialog arrives in a callback and is built with the original money
                        // string. The order number and this activity as result listener are set
                        // before it is shown.
                        PayDialogHelper.getPayDialog(JieSuanActivity.this.context, money, dialog -> {
                            dialog.setOrderNumber(bean.getOrderNumber());
                            dialog.setPayResultListener(JieSuanActivity.this);
                            dialog.show();
                        });
                    }
                });

    }
}
