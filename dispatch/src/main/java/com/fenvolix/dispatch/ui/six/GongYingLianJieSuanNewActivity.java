/*
 * Checkout for one supplier SKU collected at a pickup point: it shows the item from the intent's
 * GongYingShangJieSuanBean, a quantity picker driving a coloured total, and receiver name and
 * phone fields. On start it asks supplierOkOrder whether the account has bought before and, if so,
 * fills in the previous pickup point and receiver. The point can be changed through
 * SelectZTDAddressActivity, and a ZTDAddressBean or LocationBean posted on the bus replaces
 * addressId. submitOrder checks receiver and address, creates the order with both and opens the
 * payment dialog; payment results return as bus events that close the screen or show the order
 * dialog.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.BuyOrderBean;
import com.fenvolix.dispatch.bean.GongYingShangJieSuanBean;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.SkuBean;
import com.fenvolix.dispatch.bean.ZTDAddressBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.widget.GoodsCountView;
import com.fenvolix.dispatch.widget.IndexOrderDialog;

/**
 * The pay-result callbacks are empty; the PayFailEvent and PaySuccessEvent subscribers below react
 * to payment.
 */
public class GongYingLianJieSuanNewActivity extends BackActivity implements APayUtil.PayResultListener, GoodsCountView.NumberListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.gcv)
    GoodsCountView goodsCountView;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_name_yx)
    TextView tvNameYx;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_chief_name)
    TextView tvChiefName;
    /**
     * The receiver views are read back as text at submit time; getOldInfo may prefill them.
     */
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_guige)
    TextView tvGuiGe;
    /**
     * computeTotalPrice's colour offsets depend on this exact prefix and punctuation.
     */
    private String MONEY = "共%s件,合计: ¥%s";

    /**
     * Holds either an address id from a LocationBean or a store id from a ZTDAddressBean,
     * whichever was set last; submitOrder sends it in the same argument either way.
     */
    private String addressId;
    private GongYingShangJieSuanBean detailBean;
    private String totalMoney;
    //初次生成的订单信息
    private OrderBean orderBean;

    public static void startMe(Context context, GongYingShangJieSuanBean detailBean) {
        // The key "bean" must match the one read in getLayoutId.
        Intent intent = new Intent(context, GongYingLianJieSuanNewActivity.class);
        intent.putExtra("bean", detailBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read before init, which dereferences detailBean and its SKU directly, so the launching
        // intent must carry this extra.
        detailBean = (GongYingShangJieSuanBean) getIntent().getSerializableExtra("bean");
        RxBusUtil.register(this);
        return R.layout.activity_jie_suan_gongyinglian_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    public void success() {

    }

    @Override
    public void failed() {

    }

    @Subscribe
    public void refreshUi(PayFailEvent event) {
        finish();
    }

    @Subscribe
    public void refreshUi(PaySuccessEvent event) {
        // orderBean is set only in submitOrder's response, so this handler expects the payment to
        // follow an order created on this screen.
        IndexOrderDialog dialog = new IndexOrderDialog(context, orderBean.getOrderNumber());
        dialog.setOrderType("7");
        dialog.show();
    }

    @Subscribe
    public void setLocationInfo(LocationBean locationBean) {
        addressId = locationBean.getAddr_id();
        tvName.setText(locationBean.getName());
        tvPhone.setText(locationBean.getPhone());
        tvLocation.setText(locationBean.getArea() + " " + locationBean.getAddr());
    }

    /**
     * The store id goes into addressId, and the store's name, phone and address fill the same
     * three views a delivery address uses; getOldInfo also calls this directly.
     */
    @Subscribe
    public void setLocationInfo1(ZTDAddressBean locationBean) {
        addressId = locationBean.getStoreId();
        tvName.setText(locationBean.getStoreName());
        tvPhone.setText(locationBean.getStorePhone());
        tvLocation.setText(locationBean.getStoreAddress());
    }

    @OnClick(R.id.tv_date)
    public void selectDate() {
        SelectDateUtil.showMaterialDate(context, tvDate);
    }

    @Override
    protected void init() {
        super.init();
        // No default address is fetched on start; addressId stays empty until getOldInfo or a bus
        // event sets it.
        goodsCountView.setMinNum(detailBean.getSkuBean().getSpecsSaleCount());
        GlideUtil.showWithUrl(detailBean.getSkuBean().getSpecsImage(), ivFace);
        goodsCountView.setNumbewr(detailBean.getNumber());
        GlideUtil.showCircleImg(detailBean.getSupplyImage(), ivHeader);
        tvNameYx.setText(detailBean.getProductName());
        tvGuiGe.setText("规格:" + detailBean.getSkuBean().getSpecsName());
        tvPrice.setText("¥" + detailBean.getSkuBean().getSpecsSalePrice());
        tvChiefName.setText(detailBean.getSupplyName());

        goodsCountView.setListener(this);
        // Runs after the views are filled; its response comes later and overwrites any pickup
        // point and receiver already shown.
        computeTotalPrice(detailBean.getNumber());
        getOldInfo();
    }

    /**
     * Count times sale price via MoneyUtil.getMul2, kept in totalMoney, with the amount coloured
     * from the space before ¥ to the end. Example: count "12", money 30.0 gives "共12件,合计: ¥30.0",
     * pos 2+6=8, end 8+2+4=14, the string's length.
     */
    private void computeTotalPrice(String count) {
        if (null == detailBean) {
            return;
        }
        final double money = MoneyUtil.getMul2(count, detailBean.getSkuBean().getSpecsSalePrice());
        totalMoney = String.valueOf(money);
        final SpannableString spannableString = new SpannableString(String.format(MONEY, count, money));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
        int pos = count.length() + 6;
        spannableString.setSpan(colorSpan, pos, pos + 2 + String.valueOf(money).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMoney.setText(spannableString);
    }

    @Override
    public void onNumberChange(int number, Object tag) {
        // The int from the picker becomes text to match computeTotalPrice's parameter.
        computeTotalPrice(String.valueOf(number));
    }

    /**
     * 获取默认地址
     */
    private void getLocation() {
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

    /**
     * 已购买过时回填上次的自提点和收货人
     */
    private void getOldInfo() {
        ApiUtil.getApi().supplierOkOrder()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<BuyOrderBean>(context) {
                    @Override
                    public void receiveResult(BuyOrderBean bean) {
                        // "2".equals also copes with a null ifBuy; any other value leaves the
                        // fields as they are, so the user must pick a point and type the receiver.
                        if ("2".equals(bean.getIfBuy())) {
                            ZTDAddressBean zTDAddressBean = bean.getStoreMessage();
                            // Reuses the bus handler to set addressId and the pickup-point views
                            // from the stored store message.
                            setLocationInfo1(zTDAddressBean);
                            tvReceiveName.setText(zTDAddressBean.getReceiverName());
                            tvReceivePhone.setText(zTDAddressBean.getReceiverPhone());
                        }
                    }
                });
    }

    @OnClick(R.id.ll_location)
    public void chooseLocation() {
        // A ZTDAddressBean posted on the bus is handled by setLocationInfo1.
        SelectZTDAddressActivity.startMe(context);
    }

    @OnClick(R.id.tv_submit)
    public void submitOrder() {
        String msg = etMsg.getText().toString().trim();
        // Receiver name and phone are typed in, or filled by getOldInfo from the last purchase.
        String receiveName = tvReceiveName.getText().toString().trim();
        String receivePhone = tvReceivePhone.getText().toString().trim();
        // The receiver is checked before the address, so with both missing only the receiver toast
        // shows.
        if (TextUtils.isEmpty(receiveName) || TextUtils.isEmpty(receivePhone)) {
            ToastUtil.showShortToast("收货人电话或姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            ToastUtil.showShortToast("未选择收货地址");
            return;
        }
        SkuBean skuBean = detailBean.getSkuBean();
        // After msg, the arguments are receivePhone and then receiveName, in that order.
        ApiUtil.getApi().buySupplierProductCreateOrderTakeAddress(skuBean.getSpId(), goodsCountView.getNumber(), skuBean.getSpecsId(),
                addressId, msg, receivePhone,receiveName)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context) {
                    @Override
                    public void receiveResult(OrderBean bean) {
                        // Kept for the PaySuccessEvent handler, which shows this order's number.
                        orderBean = bean;
                        //更新购物车
                        RxBusUtil.postEvent(new UpdateShopCarEvent());
                        // The dialog amount is the client-side totalMoney from the last quantity
                        // change.
                        PayDialogHelper.showPayDialog(context, totalMoney, bean.getOrderNumber(), "7");
                    }
                });
    }
}
