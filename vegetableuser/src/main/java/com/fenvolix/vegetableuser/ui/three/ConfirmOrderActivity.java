/*
 * Shows an order confirmation screen for a list of cart items passed in through an Intent, totals
 * their prices with BigDecimal, and loads the user's default delivery address. startMe packs the
 * items and a type string into the Intent, and getLayoutId unpacks them into fields that init then
 * uses to fill the list and the totals. The address comes either from the server lookup in
 * findDefalAddress or from an RxBus AddressBean event, and both go through setAddress, which sets
 * addrId and isAddressExist. Confirming opens ConfirmPaymentPopupWindow only when an address
 * exists, and its choice returns through onCheckedChanged, which builds the goods JSON and
 * requests an Alipay or WeChat payment.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ConfirmOrderAdapter;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.bean.AddressBean;
import com.fenvolix.vegetableuser.bean.GoodsPayBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.PayByBean;
import com.fenvolix.vegetableuser.bean.PayWXResultBean;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.event.ShopCarEvent;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.mine.AddressManagementActivity;
import com.fenvolix.vegetableuser.util.APayUtil;
import com.fenvolix.vegetableuser.util.LogUtil;
import com.fenvolix.vegetableuser.util.RxBusUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.util.WXPayUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：确认订单
 */
public class ConfirmOrderActivity extends BackActivity implements ConfirmPaymentPopupWindow.OnClickListener {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ConfirmOrderAdapter confirmOrderAdapter;
    @BindView(R.id.tv_number_weight)
    TextView tvNumberWeight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Holds the items from the "Bean" extra. It is null if the activity was started without that
     * extra, and initAdapter, initView and onCheckedChanged all dereference it, so the activity
     * must be opened through startMe.
     */
    private List<TrolleyBean> trolleyBeanList;
    /**
     * Set only by setAddress, and sent as the delivery address with either payment request.
     */
    String addrId;
    /**
     * The total with a "￥" prefix, built in initView and shown in the payment popup.
     */
    String money;
    /**
     * The "type" extra. "1" selects the DetailedList payment endpoints, and "2" makes
     * onCheckedChanged send num "0" and an empty priceLevelId for every item.
     */
    private String payType;
    /**
     * Gates the confirm button. It is true after any setAddress call and false when the server
     * returns no default address.
     */
    boolean isAddressExist;


    /**
     * The list is cast to Serializable so that it can travel as one extra, which throws
     * ClassCastException if the runtime list class does not implement Serializable.
     */
    public static void startMe(Context con, List<TrolleyBean> trolleyBeanList, String type) {
        Intent intent = new Intent(con, ConfirmOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("Bean", (Serializable) trolleyBeanList);
        con.startActivity(intent);
    }

    /**
     * Reads the extras here because init, initAdapter and initView depend on trolleyBeanList and
     * payType already being set.
     */
    @Override
    protected int getLayoutId() {
        //获取过来的数据
        Intent intent = getIntent();
        payType = intent.getStringExtra("type");
        //noinspection unchecked
        trolleyBeanList = (List<TrolleyBean>) intent.getSerializableExtra("Bean");
        return R.layout.activity_confirm_order;
    }

    /**
     * initAdapter must run before initView, because initView attaches confirmOrderAdapter to rv.
     * Registering on the bus first lets setAddress receive address events during the rest of the
     * screen's life.
     */
    @Override
    protected void init() {
        RxBusUtil.register(this);
        initAdapter();
        initView();
        ttb.setLeftFinish(this);
        findDefalAddress();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the destroyed activity stops receiving
        // AddressBean events.
        RxBusUtil.unRegister(this);
    }

    /**
     * Called both by the bus and directly by findDefalAddress. Area and addr are concatenated with
     * no separator, and a null part prints as "null".
     */
    @Subscribe
    public void setAddress(AddressBean bean) {

        String area = bean.getArea();
        String phone = bean.getPhone();
        String name = bean.getName();
        addrId = bean.getAddrId();
        String addr = bean.getAddr();
        tvName.setText(name);
        tvPhone.setText(phone);
        tvAddress.setText(area + addr);
        isAddressExist = true;

    }


    private void initAdapter() {
        confirmOrderAdapter = new ConfirmOrderAdapter(context, R.layout.item_confirm_order);
        confirmOrderAdapter.addData(trolleyBeanList);
    }


    /**
     * Asks the server for the user's default address. Empty data shows a prompt and blocks
     * payment; otherwise the untyped data, which Gson parsed as a LinkedTreeMap, is written back
     * to JSON and parsed again as an AddressBean.
     */
    private void findDefalAddress() {
        String userId = SpUtil.getUserId();
        ApiUtil.getApi().findDefalAddress(userId)
                .compose(RxUtil.bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult bean) {
                        if (RxDataTool.isEmpty(bean.getData())) {//没有地址的情况清空文本
                            tvName.setText("");
                            tvPhone.setText("");
                            tvAddress.setText("请点击去添加地址");
                            isAddressExist = false;
                        } else {//有默认地址先转成map再转成AddressBean
                            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) bean.getData();
                            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                            // Round-trips through JSON because the map's values cannot be read as
                            // an AddressBean directly.
                            AddressBean addressBean = gson.fromJson(gson.toJson(linkedTreeMap), AddressBean.class);
                            setAddress(addressBean);
                        }
                    }
                });
    }

    /**
     * goodsCount is the number of entries, not the sum of their quantities. Three lines of 5 units
     * each show 3.
     */
    private void initView() {
        rv.setAdapter(confirmOrderAdapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        //总数量:
        int goodsCount = trolleyBeanList.size();
        //总金额:
        //循环每个进行乘加操作
        String totalMoney = "0";
        // Accumulates price × num. For prices "2.50" and "1.2" with nums "3" and "2", the total
        // goes 0 → 7.50 → 9.90, so money becomes "￥9.90".
        for (int i = 0; i < trolleyBeanList.size(); i++) {
            TrolleyBean trolleyBean = trolleyBeanList.get(i);
            //获取当前子条目的数量
            String count = trolleyBean.getNum();
            //获取当前字条目的单价
            String arow = trolleyBean.getPrice();
            totalMoney = mul(arow, count, totalMoney);
        }
        money = "￥" + totalMoney;
        tvNumberWeight.setText("共" + goodsCount + "件商品" + "  合计：");
        tvMoney.setText(money);
        // tvMoney1 shows the bare number without the currency sign.
        tvMoney1.setText(totalMoney);
    }


    /**
     * Returns v1 × v2 + v3 as a plain decimal string, with no rounding. A null argument throws
     * NullPointerException and a non-numeric one throws NumberFormatException.
     */
    public String mul(String v1, String v2, String v3) {
        BigDecimal b1 = new BigDecimal(v1);   //v1转成b1
        BigDecimal b2 = new BigDecimal(v2);   //V2转成b2
        BigDecimal b3 = new BigDecimal(v3);   //v3转成b3
        return b1.multiply(b2).add(b3).toString(); //乘加操作
    }

    @OnClick({R.id.gl_address, R.id.tv_confirm})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.gl_address://添加地址
                // Opens address management with mode "1". A chosen address can reach this screen
                // through setAddress.
                AddressManagementActivity.startMe(context, "1");
                break;
            case R.id.tv_confirm:
                // Payment needs addrId, so without an address only a toast is shown.
                if (isAddressExist) {
                    ConfirmPaymentPopupWindow confirmPaymentPopupWindow = new ConfirmPaymentPopupWindow(context, money);
                    confirmPaymentPopupWindow.setOnClickListener(this);
                    confirmPaymentPopupWindow.showPopupWindow();
                } else {
                    ToastUtil.showShortToastDefault("请添加地址");
                }
                break;
        }
    }

    /**
     * type comes from the popup: 0 means Alipay and any other value means WeChat. Each TrolleyBean
     * is first copied into a GoodsPayBean for the request body.
     */
    @Override
    public void onCheckedChanged(int type) {
        String userId = SpUtil.getUserId();//用户id
        //转换数据格式
        List<GoodsPayBean> goodsPayBeanList = new ArrayList<>();
        for (int i = 0; i < trolleyBeanList.size(); i++) {
            TrolleyBean trolleyBean = trolleyBeanList.get(i);
            String shangjiaGoodsId = trolleyBean.getShangjiaGoodsId();
            String propertyName = trolleyBean.getPropertyName();
            String goodsId = trolleyBean.getGoodsId();
            String num = trolleyBean.getNum();
            GoodsPayBean goodsPayBean = new GoodsPayBean(shangjiaGoodsId, propertyName, goodsId, num);
            goodsPayBean.setPriceLevelId(trolleyBean.getPriceLevelId());
            goodsPayBean.setDetailed_account_item_id(trolleyBean.getDetailed_account_item_id());
            //判断当前是否是购物车付款
            if ("2".equals(payType)) {
                goodsPayBean.setNum("0");
                goodsPayBean.setPriceLevelId("");
            }
            goodsPayBeanList.add(goodsPayBean);
        }
        //此对象转换成json
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        String goods = gson.toJson(goodsPayBeanList);
        LogUtil.d("-------->goods--->" + goods);
        if (type == 0) {
            //支付宝支付
            //判断是加起支付("1")还是购物车支付
            ("1".equals(payType) ? ApiUtil.getApi().payByAliDetailedList(goods, userId, addrId)
                    : ApiUtil.getApi().payByAli("1", goods, userId, addrId))
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<PayByBean>(context) {
                        @Override
                        public void receiveResult(PayByBean payByBean) {
                            String info = payByBean.getInfo();
                            // Passes the server's info string to APayUtil. Success and failure
                            // both post ShopCarEvent, so listeners refresh the cart either way.
                            APayUtil.payMoney(info, (Activity) context, new APayUtil.PayResultListener() {
                                @Override
                                public void success() {
                                    RxBusUtil.postEvent(new ShopCarEvent());

                                }

                                @Override
                                public void failed() {
                                    RxBusUtil.postEvent(new ShopCarEvent());
                                }
                            });
                        }
                    });
        } else {
            //微信支付
            //判断是加起支付("1")还是购物车支付
            ("1".equals(payType) ? ApiUtil.getApi().payByWeixinDetailedList(goods, userId, addrId)
                    : ApiUtil.getApi().payByWeixin("1", goods, userId, addrId))
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<PayWXResultBean>(context) {
                        @Override
                        public void receiveResult(PayWXResultBean payWXResultBean) {
                            WXPayUtil.Pay((Activity) context, payWXResultBean);
                        }
                    });
        }
    }
}
