/*
 * Checkout screen for one feast item passed in as a serialized DinnerDetailBean. It loads the
 * default address, shows the item and chef, and recomputes the total and the amount due whenever
 * the count or the payment option changes. Address updates come either from the default-address
 * request or as LocationBean events on the bus. Submitting checks the date and address, creates
 * the order on the server, keeps the returned OrderBean and opens the pay dialog with the amount
 * due. Later pay events either finish the screen or show an order dialog for that OrderBean.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvolix.dispatch.bean.DinnerDetailBean;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.event.PayFailEvent;
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.ui.fifth.LocationActivity;
import com.fenvolix.dispatch.util.APayUtil;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;
import com.fenvolix.dispatch.widget.GoodsCountView;
import com.fenvolix.dispatch.widget.IndexOrderDialog;

public class YanXiJieSuanActivity extends BackActivity implements APayUtil.PayResultListener, GoodsCountView.NumberListener ,RadioGroup.OnCheckedChangeListener{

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
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_dai_money)
    TextView tvDaiMoney;
    @BindView(R.id.rb_1)
    RadioButton rb1;

    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup radioGroup;

    private String addressId;
    private DinnerDetailBean detailBean;
    /**
     * Two placeholders, count then amount. computeTotalPrice derives its highlight offsets from
     * the exact characters before the amount, so editing this text means editing those offsets
     * too.
     */
    private String MONEY = "共%s件,合计: ¥%s";
    /**
     * totalMoney is the getMul2 result of count and unit price, as text. finalPayMoney is what the
     * pay dialog is asked to charge. Both are recomputed together on every count or option change.
     */
    private String totalMoney,finalPayMoney;
    /**
     * Set only by a successful order creation; the PaySuccessEvent handler reads it.
     */
    private OrderBean orderBean;


    public static void startMe(Context context,DinnerDetailBean detailBean) {
        Intent intent = new Intent(context, YanXiJieSuanActivity.class);
        intent.putExtra("bean",detailBean);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        // The bean comes from the extra written by startMe, and computeTotalPrice returns early
        // while it is null. Registration here pairs with the unregister in onDestroy, so bus
        // events reach this screen only while it exists.
        detailBean = (DinnerDetailBean) getIntent().getSerializableExtra("bean");
        RxBusUtil.register(this);
        return R.layout.activity_jie_suan_yan_xi;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refreshUi(PayFailEvent event) {
        finish();
    }

    @Subscribe
    public void refreshUi(PaySuccessEvent event) {
        // Uses the OrderBean stored by submitOrder's response, so this event must follow an order
        // created in this screen.
        IndexOrderDialog dialog = new IndexOrderDialog(context, orderBean.getOrderNumber());
        dialog.setOrderType("5");
        dialog.show();
    }

    @Subscribe
    public void setLocationInfo(LocationBean bean) {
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
        rb1.setText("分期"+MoneyUtil.getMul2(detailBean.getRatio(),"100")+"%");
        // The minimum is set before the preselected count is loaded, and the listener is attached
        // only afterwards. Any change notification from loading the count therefore happens before
        // this screen listens, and the explicit computeTotalPrice call below fills the prices
        // instead.
        goodsCountView.setMinNum("5");
        goodsCountView.setNumbewr(detailBean.getSelectNum());
        GlideUtil.showWithUrl(detailBean.getSfThumbnail(), ivFace);
        GlideUtil.showWithUrl(detailBean.getChefHeadImage(), ivHeader);
        tvNameYx.setText(detailBean.getSfName());
        tvPrice.setText("¥" + detailBean.getSfSellingPrice());
        tvChiefName.setText(detailBean.getChefName());
        goodsCountView.setListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        computeTotalPrice(detailBean.getSelectNum());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the current count back from the widget, so switching the payment option only
        // changes the amount-due part of the result.
        computeTotalPrice(goodsCountView.getNumber());
    }

    @Override
    public void success() {

    }

    @Override
    public void failed() {

    }

    private void computeTotalPrice(String number) {
        if (detailBean == null) {
            return;
        }
        // %s formats this double exactly as String.valueOf does, so totalMoney has the same
        // characters as the amount inside showMoney.
        double moneyInt = MoneyUtil.getMul2(number, detailBean.getSfSellingPrice());
        totalMoney = String.valueOf(moneyInt);
        String showMoney = String.format(MONEY, number, moneyInt);
        SpannableString spanString = new SpannableString(showMoney);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
        // highlight the " ¥amount" tail of the text
        int start = 6;
        // Worked example: number "5" and totalMoney "500.0" give "共5件,合计: ¥500.0", which is 14
        // chars. The span runs from 6 + 1 = 7 (the space before ¥) to 6 + 2 + 1 + 5 = 14, the end
        // of the text.
        int end = start + 2 + (number.length() + totalMoney.length());
        spanString.setSpan(span, start + number.length(), end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMoney.setText(spanString);
        MoneyUtil.setRmbWithTwoP(tvOrderMoney, totalMoney);
        // With rb1 checked, the amount due is the getMul2 result of totalMoney and the detail's
        // ratio, the same ratio shown as a percent on rb1. Otherwise the full total is due.
        if(rb1.isChecked()){
            finalPayMoney = String.valueOf(MoneyUtil.getMul2(totalMoney,detailBean.getRatio()));
            MoneyUtil.setRmbWithTwoP(tvDaiMoney, finalPayMoney);
        }else{
            finalPayMoney = totalMoney;
            MoneyUtil.setRmbWithTwoP(tvDaiMoney, finalPayMoney);
        }
    }

    @Override
    public void onNumberChange(int number, Object obj) {
        computeTotalPrice(String.valueOf(number));
    }

    private void getLocation() {
        ApiUtil.getApi()
                .getDefaultAddress()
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
        LocationActivity.startMe(context, "1");
    }

    @OnClick(R.id.tv_submit)
    public void submitOrder() {
        String date = tvDate.getText().toString();
        String msg = etMsg.getText().toString().trim();

        // Date and address are the only checks here. The count comes from the widget whose minimum
        // was set in init.
        if (TextUtils.isEmpty(date)) {
            ToastUtil.showShortToast("用餐时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(addressId)) {
            ToastUtil.showShortToast("未选择收货地址");
            return;
        }

        // rb1 checked sends "2" as the payment option, otherwise "1". The pay dialog then receives
        // finalPayMoney, not totalMoney.
        ApiUtil.getApi()
                .buyFeastCreateOrder(detailBean.getSfId(), goodsCountView.getNumber(), date, addressId,rb1.isChecked()?"2":"1",msg)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context) {
                    @Override
                    public void receiveResult(OrderBean bean) {
                        // Stored before the dialog opens so that the pay event handlers can find
                        // the order.
                        orderBean = bean;
                        PayDialogHelper.showPayDialog(YanXiJieSuanActivity.this.context, finalPayMoney, bean.getOrderNumber(), "5.1");
                    }
                });
    }
}
