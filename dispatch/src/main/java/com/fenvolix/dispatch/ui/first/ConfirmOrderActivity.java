/*
 * Shows an order confirmation screen for either a shopping-cart purchase or a single product,
 * offers the user's coupons, and submits the order for payment. init reads the bean that
 * getLayoutId pulled from the intent, builds the goods rows and, when isOnlyFuping stays true,
 * fetches coupons whose checkboxes all route through SingleCheckListener to yh. The payable amount
 * lives in the string field total, which init, yh, onNumberChange and calculatePriceAndCount
 * rewrite and confirm passes to the pay dialog. Address choices and payment results arrive as
 * RxBus events on the @Subscribe methods, so the register in getLayoutId must stay paired with the
 * unRegister in onDestroy.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.QuanBean;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.bean.ZTDAddressBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.ui.six.SelectZTDAddressActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.widget.GoodsCountView;
import com.fenvolix.dispatch.widget.IndexOrderDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderActivity extends BackActivity implements GoodsCountView.NumberListener {

    @BindView(R.id.tv_address)
    MyTextView tvAddress;
    @BindView(R.id.iv_face)
    RatioImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.gcv)
    GoodsCountView goodsCountView;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_zf)
    TextView tvZf;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_address)
    View llAddress;//商家地址
    @BindView(R.id.ll_location)
    View llLocation;//选择地址
    @BindView(R.id.rl_goods)
    View rlGoods;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_quan)
    LinearLayout llQuan;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_name_receive)
    TextView tvNameReceive;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_receive)
    View llReceive;
    @BindView(R.id.et_msg)
    TextView tvMsg;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;

    /**
     * Starts true; in cart mode it is cleared once an item's ifAffluence is "1" or "0", in single
     * mode it is false only for type "3", and it decides whether coupons are fetched at all.
     */
    private boolean isOnlyFuping = true;
    /**
     * Payable amount as a string; it may include a coupon discount and is what confirm hands to
     * the pay dialog.
     */
    private String total;
    private RushGoodsDetailBean rushGoodsDetailBean;
    private OrderBean orderBean;
    /**
     * Also gates the receiver fields and the address and receiver checks in confirm.
     */
    private boolean hasGYL = false;//购物车中是否有类型为3的商品
    /**
     * Coupon checkbox clicked most recently; null until the first click, and at most one box is
     * left checked because SingleCheckListener unchecks the previous one.
     */
    private CheckBox preCheckBox;
    /**
     * Tag of the coupon box last passed to yh; confirm reads its id only while preCheckBox is
     * checked.
     */
    private QuanBean quanBean;
    /**
     * Accumulator reset to 0 on each calculatePriceAndCount call.
     */
    double price;
    /**
     * Set by whichever address event arrived last and sent as storeId; confirm refuses to submit
     * while it is empty and the cart has type "3" goods.
     */
    private String addressId;

    /**
     * The bean travels serialized under the "bean" extra, the same key getLayoutId reads back.
     */
    public static void startMe(Context context, RushGoodsDetailBean bean) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens as soon as the layout is requested so the @Subscribe handlers are
        // live before any address or payment event can arrive.
        RxBusUtil.register(this);
        rushGoodsDetailBean = (RushGoodsDetailBean) getIntent().getSerializableExtra("bean");
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void init() {
        super.init();
        // Cart mode hides the merchant address and, if any item has carType "3", shows the
        // address, receiver and remark sections.
        if (rushGoodsDetailBean.isCar()) {//如果是购物车 地址选择不可见。商品要动态添加
            llAddress.setVisibility(View.GONE);
            List<ShopCarGoodsBean> carGoodsBeans = rushGoodsDetailBean.getCarGoodsBeans();
            // The loop stops at the first type "3" item, since one is enough to set hasGYL.
            for (int i = 0; i < carGoodsBeans.size(); i++) {
                if ("3".equals(carGoodsBeans.get(i).getCarType())) {
                    hasGYL = true;
                    break;
                }
            }
            if (hasGYL) {
                llLocation.setVisibility(View.VISIBLE);
                llReceive.setVisibility(View.VISIBLE);
                llRemark.setVisibility(View.VISIBLE);
            }
        } else {
            tvAddress.setText("商家地址:" + rushGoodsDetailBean.getProvince() + rushGoodsDetailBean.getCity() + rushGoodsDetailBean.getCounty() + rushGoodsDetailBean.getAddress());
        }
        if (rushGoodsDetailBean.isCar()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            List<ShopCarGoodsBean> carGoodsBeans = rushGoodsDetailBean.getCarGoodsBeans();
            for (int i = 0; i < carGoodsBeans.size(); i++) {
                ShopCarGoodsBean bean = carGoodsBeans.get(i);
                // Only items up to the first one whose ifAffluence is "1" or "0" are examined;
                // each earlier item sets type to "2". Example: ifAffluence "2" then "1" sets type
                // "2" and then clears the flag, so no coupons load; if no item is "1" or "0", type
                // ends as "2" and coupons for type "2" are fetched.
                if (isOnlyFuping) {
                    if ("1".equals(bean.getIfAffluence()) || "0".equals(bean.getIfAffluence())) {
                        isOnlyFuping = false;
                    } else {
                        rushGoodsDetailBean.setType("2");
                    }
                }
                View view = inflater.inflate(R.layout.item_confirm_order_goods, llContainer, false);
                ImageView faceView = view.findViewById(R.id.iv_face);
                TextView nameView = view.findViewById(R.id.tv_name);
                TextView priceView = view.findViewById(R.id.tv_price);
                GoodsCountView countView = view.findViewById(R.id.gcv);
                // The row's counter reports to onNumberChange, which in cart mode casts its object
                // argument to ShopCarGoodsBean, the same type stored as this view's tag.
                countView.setListener(this);
                GlideUtil.showWithUrl(bean.getThumbnail(), faceView);
                nameView.setText(bean.getGoodsName());
                priceView.setText("¥" + bean.getPrice());
                countView.hideButtons();
                countView.setNumbewr(bean.getNum());
                countView.setTag(bean);
                llContainer.addView(view);
            }
            //初始化价格
            tvYh.setText("¥0.00");
            tvZf.setText("¥" + MoneyUtil.getTwoP(rushGoodsDetailBean.getShopCarTotalPrice()));
            tvHj.setText("合计:¥" + MoneyUtil.getTwoP(rushGoodsDetailBean.getShopCarTotalPrice()));
            // Starts at the undiscounted cart total.
            total = rushGoodsDetailBean.getShopCarTotalPrice();
        } else {
            // Single-product mode shows the one goods row with its own counter.
            rlGoods.setVisibility(View.VISIBLE);
            if ("1".equals(rushGoodsDetailBean.getType())) {
                goodsCountView.setSingle(true);
            }
            // Type "3" products never get coupons.
            isOnlyFuping = !"3".equals(rushGoodsDetailBean.getType());
            // Type "1" gets a single-item counter, matching confirm, which sends no count for type
            // "1".
            goodsCountView.setSingle("1".equals(rushGoodsDetailBean.getType()));
            goodsCountView.setListener(this);
            GlideUtil.showWithUrl(rushGoodsDetailBean.getProductThumbnail(), ivFace);
            tvName.setText(rushGoodsDetailBean.getProductName());
            tvPrice.setText("¥" + MoneyUtil.getTwoP(rushGoodsDetailBean.getNewPrice()));
            tvYh.setText("¥0.00");
            tvZf.setText("¥" + MoneyUtil.getTwoP(rushGoodsDetailBean.getNewPrice()));
            tvHj.setText("合计:¥" + MoneyUtil.getTwoP(rushGoodsDetailBean.getNewPrice()));
            // Quantity starts at 1, so the initial total equals the unit price.
            goodsCountView.setNumbewr("1");
            total = rushGoodsDetailBean.getNewPrice();
        }
        //获取可用优惠券
        if (isOnlyFuping) {
            // Coupons are requested for the current type, which the cart loop above may have
            // changed to "2".
            ApiUtil.getApi().getDiscountCouponByUserId(rushGoodsDetailBean.getType())
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<List<QuanBean>>(context) {
                        @Override
                        public void receiveResult(List<QuanBean> list) {
                            LayoutInflater inflater = LayoutInflater.from(ConfirmOrderActivity.this.context);
                            // One listener instance serves every coupon box so preCheckBox
                            // tracking spans the whole list.
                            SingleCheckListener listener = new SingleCheckListener();
                            for (int i = 0; i < list.size(); i++) {
                                QuanBean bean = list.get(i);
                                View view = inflater.inflate(R.layout.item_confirm_quan, llQuan, false);
                                TextView typeView = view.findViewById(R.id.tv1);
                                TextView moneyView = view.findViewById(R.id.tv_yh_money);
                                TextView dateView = view.findViewById(R.id.tv_date);
                                CheckBox box = view.findViewById(R.id.cb_quan);
                                // The bean is kept on the box so yh can read the discount and
                                // confirm the coupon id.
                                box.setTag(bean);
                                box.setOnClickListener(listener);
                                // Only dcType "2" coupons get this label; others keep the layout's
                                // own text.
                                if ("2".equals(bean.getDcType())) {
                                    typeView.setText("扶贫可用");
                                }
                                moneyView.setText("¥" + bean.getDcDiscountPrice());
                                dateView.setText("有效期:" + bean.getStartTime() + "至" + bean.getEndTime());
                                llQuan.addView(view);
                            }
                        }
                    });
        }
        if (hasGYL) {
            getLocation();
        }
    }

    /**
     * Keeps coupon selection to one box. A CheckBox toggles itself before its click listener runs,
     * so clicking the same box again hands yh its new unchecked state and restores the
     * undiscounted price; clicking a different box unchecks the old one first.
     */
    private class SingleCheckListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (preCheckBox == null) {
                preCheckBox = (CheckBox) v;
                yh(preCheckBox);
            } else if (v == preCheckBox) {
                yh(preCheckBox);
            } else {
                preCheckBox.setChecked(false);
                preCheckBox = (CheckBox) v;
                yh(preCheckBox);
            }
        }
    }

    private void getLocation() {
    }

    /**
     * The receiver fields are filled only by the LocationBean and ZTDAddressBean event handlers
     * below, not by a result from the started screen.
     */
    @OnClick(R.id.ll_location)
    public void chooseLocation() {
        SelectZTDAddressActivity.startMe(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * A failed payment closes the confirmation screen.
     */
    @Subscribe
    public void refreshUi(PayFailEvent event) {
        finish();
    }

    /**
     * orderBean is set only in confirm's success callbacks, so this handler depends on an order
     * having been created first.
     */
    @Subscribe
    public void refreshUi(PaySuccessEvent event) {
        IndexOrderDialog dialog = new IndexOrderDialog(context, orderBean.getOrderNumber());
        dialog.setOrderType(rushGoodsDetailBean.getType());
        dialog.show();
    }

    /**
     * Both address handlers overwrite addressId, so the last event received decides what confirm
     * sends as storeId.
     */
    @Subscribe
    public void setLocationInfo(LocationBean bean) {
        addressId = bean.getAddr_id();
        tvNameReceive.setText(bean.getName());
        tvPhone.setText(bean.getPhone());
        tvLocation.setText(bean.getArea() + " " + bean.getAddr());
    }

    @Subscribe
    public void setLocationInfo1(ZTDAddressBean bean) {
        addressId = bean.getStoreId();
        tvNameReceive.setText(bean.getStoreName());
        tvPhone.setText(bean.getStorePhone());
        tvLocation.setText(bean.getStoreAddress());
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String quanId;
        // An unchecked box means no coupon, sent as "0"; this covers onNumberChange, which
        // unchecks the box but leaves quanBean set.
        if (preCheckBox != null && preCheckBox.isChecked()) {
            quanId = quanBean.getDcuId();
        } else {
            quanId = "0";
        }
        // Three order paths: cart purchase, type "1" with no count, and any other single product
        // with the counter's quantity.
        if (rushGoodsDetailBean.isCar()) {
            // Stays empty when the cart has no type "3" goods, so the cart call then carries no
            // address or receiver data.
            Map<String, String> map = new HashMap<>();
            if (hasGYL) {
                String msg = tvMsg.getText().toString().trim();
                // Validation failures show a toast and return before any request is made.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtil.showShortToast("地址不能为空");
                    return;
                }
                String receiver = tvReceiveName.getText().toString().trim();
                String phone = tvReceivePhone.getText().toString().trim();
                if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("收货人电话或姓名不能为空");
                    return;
                }
                map.put("orderMessgae", msg);
                map.put("storeId", addressId);
                map.put("receiverPhone", phone);
                map.put("receiverName", receiver);
            }
            ApiUtil.getApi().carBuySelectTakeAddress(rushGoodsDetailBean.getCarIds(), quanId, map)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<OrderBean>(context) {
                        @Override
                        public void receiveResult(OrderBean bean) {
                            orderBean = bean;
                            // Pays the current total, which already reflects any checked coupon.
                            PayDialogHelper.showPayDialog(ConfirmOrderActivity.this.context, total, bean.getOrderNumber(), rushGoodsDetailBean.getType());
                        }
                    });
        } else if ("1".equals(rushGoodsDetailBean.getType())) {
            ApiUtil.getApi().paySeckillProduct(rushGoodsDetailBean.getSeckillProductTimeId(), quanId)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<OrderBean>(context) {
                        @Override
                        public void receiveResult(OrderBean bean) {
                            orderBean = bean;
                            PayDialogHelper.showPayDialog(ConfirmOrderActivity.this.context, total, bean.getOrderNumber(), rushGoodsDetailBean.getType());
                        }
                    });
        } else {
            // Captured once as final so the callback sees the quantity at submit time.
            final String count = goodsCountView.getNumber();
            ApiUtil.getApi().buyOrdinaryProduct(rushGoodsDetailBean.getSeckillProductTimeId(), count, quanId)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<OrderBean>(context) {
                        @Override
                        public void receiveResult(OrderBean bean) {
                            MoneyUtil.getMul2(count, rushGoodsDetailBean.getNewPrice());
                            orderBean = bean;
                            PayDialogHelper.showPayDialog(ConfirmOrderActivity.this.context, total, bean.getOrderNumber(), rushGoodsDetailBean.getType());
                        }
                    });
        }
    }

    /**
     * Recomputes the base price before subtracting, so repeated clicks never stack discounts.
     * Example: if getSub of total and the discount returns "-20.00", parseDouble gives -20, which
     * is not above 0, so "0" is shown and becomes total.
     */
    public void yh(CheckBox cb) {
        quanBean = (QuanBean) cb.getTag();
        if (cb.isChecked()) {
            if (rushGoodsDetailBean.isCar()) {
                total = rushGoodsDetailBean.getShopCarTotalPrice();
            } else {
                total = String.valueOf(MoneyUtil.getMul2(goodsCountView.getNumber(), rushGoodsDetailBean.getNewPrice()));
            }
            String s = MoneyUtil.getSub(total, quanBean.getDcDiscountPrice());
            s = Double.parseDouble(s) > 0 ? s : "0";
            tvYh.setText("¥" + MoneyUtil.getTwoP(quanBean.getDcDiscountPrice()));
            tvZf.setText("¥" + s);
            tvHj.setText("合计¥:" + s);
            total = s;
        } else {
            tvYh.setText("¥ 0.00");
            if (rushGoodsDetailBean.isCar()) {
                tvZf.setText("¥" + rushGoodsDetailBean.getShopCarTotalPrice());
                tvHj.setText("合计:¥" + rushGoodsDetailBean.getShopCarTotalPrice());
                total = rushGoodsDetailBean.getShopCarTotalPrice();
            } else {
                total = String.valueOf(MoneyUtil.getMul2(goodsCountView.getNumber(), rushGoodsDetailBean.getNewPrice()));
                tvZf.setText("¥" + total);
                tvHj.setText("合计:¥" + total);
            }
        }
    }

    /**
     * setChecked(false) does not fire the box's click listener, so yh is not called; the discount
     * label is reset here and total is recomputed below without any coupon.
     */
    @Override
    public void onNumberChange(int number, Object obj) {
        if (preCheckBox != null) {
            preCheckBox.setChecked(false);
            tvYh.setText("¥0.00");
        }
        if (rushGoodsDetailBean.isCar()) {
            ShopCarGoodsBean bean = (ShopCarGoodsBean) obj;
            // The new quantity is written into the item before the sum is recomputed from the
            // items' total prices.
            bean.setNum(String.valueOf(number));
            calculatePriceAndCount();
        } else {
            total = String.valueOf(MoneyUtil.getMul2(String.valueOf(number), rushGoodsDetailBean.getNewPrice()));
            tvZf.setText("¥" + total);
            tvHj.setText("合计¥:" + total);
        }
    }

    //重新计算选中商品的总价
    private void calculatePriceAndCount() {
        // Sums getTotalPrice of checked cart items only and stores the result back as the cart
        // total, which later yh calls start from. Example: checked items at "12.50" and "7.50"
        // give 20.0, formatted by getTwoP; a null or non-numeric price makes Float.parseFloat
        // throw.
        price = 0;
        for (ShopCarGoodsBean bean : rushGoodsDetailBean.getCarGoodsBeans()) {
            if (bean.isHasChecked()) {
                price += Float.parseFloat(bean.getTotalPrice());
            }
        }
        total = MoneyUtil.getTwoP(price);
        rushGoodsDetailBean.setShopCarTotalPrice(total);
        tvZf.setText("¥" + MoneyUtil.getTwoP(price));
        tvHj.setText("合计:¥" + MoneyUtil.getTwoP(price));
    }
}
