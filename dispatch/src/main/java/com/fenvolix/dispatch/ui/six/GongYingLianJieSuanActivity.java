/*
 * Checkout screen for buying one supplier SKU: it reads a GongYingShangJieSuanBean from the
 * launching intent, shows the item and supplier, and keeps a coloured count-and-total line in step
 * with a quantity picker. The delivery address starts as the account's default from
 * getDefaultAddress, and any LocationBean posted on the bus replaces it. submitOrder needs an
 * addressId, creates the order on the server, keeps the returned OrderBean and opens the payment
 * dialog with the last computed total. Payment outcome comes back as bus events: failure closes
 * the screen, and success shows the order dialog for the kept order number.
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
import com.fenvolix.dispatch.bean.GongYingShangJieSuanBean;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.SkuBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.event.UpdateShopCarEvent;
import com.fenvolix.dispatch.ui.fifth.LocationActivity;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.widget.GoodsCountView;
import com.fenvolix.dispatch.widget.IndexOrderDialog;

/**
 * The pay-result callbacks are empty; payment outcome on this screen is handled by the
 * PayFailEvent and PaySuccessEvent subscribers, while the NumberListener keeps the total in step
 * with the picker.
 */
public class GongYingLianJieSuanActivity extends BackActivity implements APayUtil.PayResultListener, GoodsCountView.NumberListener {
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
     * The placeholders are the count and the total; computeTotalPrice colours from the space
     * before ¥ to the end, so its offsets depend on this exact prefix and punctuation.
     */
    private String MONEY = "共%s件,合计: ¥%s";

    /**
     * Chosen delivery address id, set by the default-address response or a bus LocationBean,
     * whichever arrives last; submitOrder stops while it is empty.
     */
    private String addressId;
    private GongYingShangJieSuanBean detailBean;
    /**
     * Text of the total last computed on the client by computeTotalPrice; this, not a server
     * amount, is what the payment dialog receives.
     */
    private String totalMoney;
    //初次生成的订单信息
    private OrderBean orderBean;

    /**
     * Launches GongYingLianJieSuanNewActivity with the bean as a serializable extra under the key
     * "bean".
     */
    public static void startMe(Context context, GongYingShangJieSuanBean detailBean) {
        Intent intent = new Intent(context, GongYingLianJieSuanNewActivity.class);
        intent.putExtra("bean", detailBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read before init, which dereferences detailBean and its SKU directly, so the launching
        // intent must carry this extra.
        detailBean = (GongYingShangJieSuanBean) getIntent().getSerializableExtra("bean");
        // Paired with unRegister in onDestroy, so the @Subscribe methods get events only between
        // these two calls.
        RxBusUtil.register(this);
        return R.layout.activity_jie_suan_gongyinglian;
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
        // A failed payment ends the checkout screen.
        finish();
    }

    @Subscribe
    public void refreshUi(PaySuccessEvent event) {
        // orderBean is set only in submitOrder's response, so this handler expects the payment to
        // follow an order created on this screen; "7" matches the type given to the pay dialog.
        IndexOrderDialog dialog = new IndexOrderDialog(context, orderBean.getOrderNumber());
        dialog.setOrderType("7");
        dialog.show();
    }

    /**
     * Overwrites both addressId and the three address views, so a bus event arriving after the
     * default-address response wins, and the reverse also holds.
     */
    @Subscribe
    public void setLocationInfo(LocationBean locationBean) {
        addressId = locationBean.getAddr_id();
        tvName.setText(locationBean.getName());
        tvPhone.setText(locationBean.getPhone());
        tvLocation.setText(locationBean.getArea() + " " + locationBean.getAddr());
    }

    @OnClick(R.id.tv_date)
    public void selectDate() {
        SelectDateUtil.showMaterialDate(context, tvDate);
    }

    @Override
    protected void init() {
        super.init();
        // The default address arrives asynchronously; the views below are filled at once from
        // detailBean.
        getLocation();
        // The quantity's lower bound is the SKU's minimum sale count.
        goodsCountView.setMinNum(detailBean.getSkuBean().getSpecsSaleCount());
        GlideUtil.showWithUrl(detailBean.getSkuBean().getSpecsImage(), ivFace);
        goodsCountView.setNumbewr(detailBean.getNumber());
        GlideUtil.showWithUrl(detailBean.getSupplyImage(), ivHeader);
        tvNameYx.setText(detailBean.getSkuBean().getSpecsName());
        tvPrice.setText("¥" + detailBean.getSkuBean().getSpecsSalePrice());
        tvChiefName.setText(detailBean.getSupplyName());

        // The starting total is computed explicitly on the next line from the bean's number rather
        // than through the listener.
        goodsCountView.setListener(this);
        computeTotalPrice(detailBean.getNumber());
    }

    /**
     * Multiplies count by the SKU sale price with MoneyUtil.getMul2, keeps the result as text in
     * totalMoney and shows MONEY with the amount coloured; returns without touching the views when
     * detailBean is null.
     */
    private void computeTotalPrice(String count) {
        if (null == detailBean) {
            return;
        }
        final double money = MoneyUtil.getMul2(count, detailBean.getSkuBean().getSpecsSalePrice());
        totalMoney = String.valueOf(money);
        // %s formats the double with String.valueOf, so the amount text here has the same length
        // as the one used for the span end.
        final SpannableString spannableString = new SpannableString(String.format(MONEY, count, money));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
        // 共 takes one char and 件,合计: six more, so the space before ¥ sits at count.length()+6; the
        // end adds 2 for the space and ¥ plus the amount's length. Example: count "3", money 7.5
        // gives "共3件,合计: ¥7.5", pos 7, end 7+2+3=12, the string's full length.
        int pos = count.length() + 6;
        spannableString.setSpan(colorSpan, pos, pos + 2 + String.valueOf(money).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMoney.setText(spannableString);
    }

    @Override
    public void onNumberChange(int number, Object tag) {
        // The picker reports an int, turned back into text to match computeTotalPrice's count
        // parameter.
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
                        // A null result leaves addressId empty and the address views unchanged.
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
        LocationActivity.startMe(context, "1");
    }

    @OnClick(R.id.tv_submit)
    public void submitOrder() {
        String msg = etMsg.getText().toString().trim();
        // Only the address is required here; the message may be empty.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtil.showShortToast("未选择收货地址");
            return;
        }
        SkuBean skuBean = detailBean.getSkuBean();
        // Quantity is read from the picker at submit time, while the dialog amount is totalMoney
        // from the last computeTotalPrice call.
        ApiUtil.getApi().buySupplierProductCreateOrder(skuBean.getSpId(), goodsCountView.getNumber(), skuBean.getSpecsId(),
                addressId, msg)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context) {
                    @Override
                    public void receiveResult(OrderBean bean) {
                        // Kept so the PaySuccessEvent handler can show this order's number.
                        orderBean = bean;
                        //更新购物车
                        RxBusUtil.postEvent(new UpdateShopCarEvent());
                        // Payment type "7" is the same order type the success dialog uses.
                        PayDialogHelper.showPayDialog(context,totalMoney,bean.getOrderNumber(),"7");
                    }
                });
    }
}
