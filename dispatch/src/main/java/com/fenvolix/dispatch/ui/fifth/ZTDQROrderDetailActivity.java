/*
 * Shows the order found by a pickup QR code and lets the user confirm that it was picked up.
 * getLayoutId stores the scanned "id" extra in orderId. onResume calls getDetail every time the
 * screen resumes, which looks the order up through taskGoodsAddressScanQRCode and, on success,
 * caches it and fills the views. If the lookup finds no order, a toast is shown. The confirm
 * button sends the cached order's number to takeAddressNotarizeOrder and closes the screen on
 * success.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.MyActionBar;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.bean.OrderDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;

import java.util.List;

public class ZTDQROrderDetailActivity extends BackActivity {

    @BindView(R.id.action_bar)
    MyActionBar actionBar;
    @BindView(R.id.tv_status)
    MyTextView tvStatus;
    @BindView(R.id.tv_status_text)
    TextView tvStatusText;
    @BindView(R.id.iv_shop_logo)
    RatioImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_no1)
    TextView tvOrderNo1;
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.ll_verify1)
    LinearLayout llVerify1;
    @BindView(R.id.tv_order_no2)
    TextView tvOrderNo2;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.ll_verify2)
    LinearLayout llVerify2;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_link)
    MyTextView tvLink;
    @BindView(R.id.tv_dial)
    MyTextView tvDial;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address_receive)
    TextView tvAddressReceive;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Scanned id from the "id" extra, sent as-is to the QR lookup request.
     */
    private String orderId;
    private OrderDetailBean.OrderDetilBean orderDetil;


    /**
     * Only the "id" extra is passed, and its key must match the one read in getLayoutId.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, ZTDQROrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This is the only assignment of orderId, so getDetail sends whatever this read produced.
        orderId = getIntent().getStringExtra("id");
        return R.layout.activity_ztd_order_detail_qr;
    }

    /**
     * Nothing is fetched here, because loading is left to onResume.
     */
    @Override
    protected void init() {
        super.init();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, including the first, so the screen reflects the order's
        // current state each time it is shown.
        getDetail();
    }

    private void getDetail() {
        // Looks up the order by orderId. Unlike ZTDOrderDetailActivity, this result does not set
        // the status title or prompt, so they keep whatever the layout defines.
        ApiUtil.getApi().taskGoodsAddressScanQRCode(orderId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean bean) {
                        // Assigned before the null check, so a later fetch that finds no order
                        // clears a previously loaded one, and changeOrder then does nothing.
                        orderDetil = bean.getOrderDetil();
                        if(orderDetil==null){
                            // Shows an order-does-not-exist toast and returns, leaving all views
                            // as they were.
                            ToastUtil.showShortToast("订单不存在");
                            return;
                        }

                        // The order number is shown with a prefix in the shop-name view and again,
                        // without one, in tvOrderNo.
                        tvShopName.setText("订单编号:" + orderDetil.getOrderNumber());

                        // Name and phone are concatenated with no separator.
                        tvNamePhone.setText(orderDetil.getReceiverName() + orderDetil.getReceiverPhone());

                        tvAddressReceive.setText(orderDetil.getReceiverAddress());

                        List<MyOrderBean.OrderItemsBean> orderProductList = bean.getOrderProductList();
                        // Cleared on each fetch because every resume reruns this code; without it,
                        // two resumes would show each product twice.
                        llContainer.removeAllViews();
                        for (int i = 0; i < orderProductList.size(); i++) {
                            MyOrderBean.OrderItemsBean item = orderProductList.get(i);
                            // attachToRoot is false, and together with the addView below this
                            // attaches each row exactly once with llContainer's layout params.
                            View view = LayoutInflater.from(context)
                                    .inflate(R.layout.item_goods, llContainer, false);
                            ImageView ivFace = (ImageView) view.findViewById(R.id.iv_face);
                            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                            TextView tvGuige = (TextView) view.findViewById(R.id.tv_guige);
                            GlideUtil.showWithUrl(item.getProductThumbnail(), ivFace);
                            tvName.setText(item.getProductName());
                            tvNumber.setText("x" + item.getProductAmount());
                            tvGuige.setText("规格:" + item.getProductUnit());
                            PriceUtil.setPriceFormat(item.getProductPrice(), tvPrice);
                            llContainer.addView(view);
                        }

                        // The total gets a plain yen-sign prefix and is not formatted by
                        // PriceUtil.
                        tvMoney.setText("¥" + orderDetil.getOrderPrice());

                        tvRemark.setText(orderDetil.getOrderMessgae());

                        tvOrderNo.setText(orderDetil.getOrderNumber());

                        tvCreateTime.setText(orderDetil.getCreateDate());

                        // tvAddress displays the payment time, not an address.
                        tvAddress.setText(orderDetil.getPayTime());

                    }
                });
    }


    /**
     * Confirms pickup using the cached order's number rather than orderId. On success it shows an
     * order-complete toast and closes the screen.
     */
    @OnClick(R.id.tv_confirm)
    public void changeOrder() {
        // No order loaded (not yet fetched or not found)
        if (orderDetil == null) {
            return;
        }
        ApiUtil.getApi().takeAddressNotarizeOrder(orderDetil.getOrderNumber())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtil.showShortToast("订单完成");
                        // Closing here means a later resume does not refetch and show the order
                        // that was just confirmed.
                        finish();
                    }
                });
    }


}
