/*
 * Shows the details of one supplier order for the buying user, lets them pay, cancel, confirm
 * receipt, delete or comment on it, and offers copy, chat and dial shortcuts. startMe passes the
 * order id in the intent, getLayoutId reads it and registers for bus events, and init calls
 * getDetail. getDetail fetches the order, keeps it in orderDetil and fills the screen from its
 * status and product list. The click handlers and showDeleteDialog read orderDetil, so they do
 * nothing useful until the first fetch succeeds. A CommentGoodsEvent on the bus runs getDetail
 * again, so the screen reflects a new comment.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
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
import com.fenvolix.common.widget.MyActionBar;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.bean.OrderDetailBean;
import com.fenvolix.dispatch.event.CommentGoodsEvent;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.QrCodeUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.List;

public class SupplyUserOrderDetailActivity extends BackActivity {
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

    /**
     * Order id from the launching intent; getDetail sends it to the server.
     */
    private String id;
    private String type;

    /**
     * The extras written here under "id" and "type" are the keys getLayoutId reads back.
     */
    public static void startMe(Context context, String id, String type) {
        Intent intent = new Intent(context, SupplyUserOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * getDetail sends id, so getLayoutId must already have read the extras when this runs.
     */
    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    /**
     * Requests the order detail with id and rebuilds the screen from the reply. The reply is
     * delivered on the main thread and tied to lifeSubject. It is also run again by refreshUi, so
     * every step must leave the views correct when applied a second time.
     */
    private void getDetail() {
        ApiUtil.getApi().userGetSupplierOrderDetils(id)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean bean) {
                        // Saved before anything else, because the click handlers and the delete
                        // dialog read this field.
                        orderDetil = bean.getOrderDetil();
                        // Status picks the banner text, icon and buttons. A status outside 1 to 5
                        // matches no case, so only the fields after the switch are set and the
                        // buttons keep their layout defaults.
                        switch (orderDetil.getOrderStatue()) {
                            // Status 1 is unpaid: both bottom buttons are shown, tv_action opens
                            // the pay dialog and tv_cancel_order cancels through showDeleteDialog.
                            case 1:
                                tvAction.setText("立即付款");
                                tvCancelOrder.setText("取消订单");
                                tvAction.setVisibility(View.VISIBLE);
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvStatus.setText("待付款");
                                tvStatus.setDrawableLeft(R.drawable.ic_clock_white, 25, 7);
                                tvStatusText.setText("您还未支付，请尽快支付吧~");
                                break;
                            // Status 2 is awaiting pick-up: the coupon code is shown as text and
                            // the QR image encodes the order number, not the coupon code.
                            case 2:
                                tvStatus.setText("待核销");
                                tvStatus.setDrawableLeft(R.drawable.ic_receive_white, 25, 7);
                                tvStatusText.setText("快到指定位置去取货吧~~");
                                llVerify.setVisibility(View.VISIBLE);
                                llVerify1.setVisibility(View.GONE);
                                llVerify2.setVisibility(View.VISIBLE);
                                tvOrderNo2.setText(orderDetil.getCouponCode());
                                Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(orderDetil.getOrderNumber());
                                ivQr.setImageBitmap(bitmap);
                                break;
                            // Status 3 is awaiting delivery: tv_cancel_order becomes the
                            // confirm-receipt button, which showDeleteDialog sends to returnOrder
                            // instead of deleteOrder.
                            case 3:
                                tvCancelOrder.setText("确认收货");
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvStatus.setText("待收货");
                                tvStatus.setDrawableLeft(R.drawable.ic_receive_white, 25, 7);
                                tvStatusText.setText("耐心等待供应商配送");
                                break;
                            // Status 4 is awaiting a review. For coupon code C, tvOrderNo2 shows C
                            // followed by the redeemed suffix, struck through, and the QR image is
                            // hidden. This is also the only status in which each product row shows
                            // its comment button.
                            case 4:
                                tvStatus.setText("待评价");
                                tvStatus.setDrawableLeft(R.drawable.ic_flower_white, 25, 7);
                                tvStatusText.setText("快去评价你买的商品吧~");
                                llVerify.setVisibility(View.VISIBLE);
                                tvOrderNo2.setText(orderDetil.getCouponCode() + "已核销");
                                tvOrderNo2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                ivQr.setVisibility(View.GONE);

                                tvCancelOrder.setText("删除订单");
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                break;
                            // Status 5 is reviewed: the same struck-through redeemed code as
                            // status 4, with only the delete button offered.
                            case 5:
                                tvStatus.setText("已评价");
                                tvCancelOrder.setText("删除订单");
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvStatus.setDrawableLeft(R.drawable.ic_flower_white, 25, 7);
                                tvStatusText.setText("期待您的下次购买~");
                                llVerify.setVisibility(View.VISIBLE);
                                tvOrderNo2.setText(orderDetil.getCouponCode() + "已核销");
                                tvOrderNo2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                ivQr.setVisibility(View.GONE);
                                break;

                        }


                        // Applied for every status, after the switch.
                        GlideUtil.showWithUrl(orderDetil.getMerchantLogo(), ivShopLogo);
                        tvShopName.setText("订单编号:" + orderDetil.getOrderNumber());
                        tvNamePhone.setText(orderDetil.getStoreName() + "     " + orderDetil.getReceiverPhone());
                        tvAddressReceive.setText(orderDetil.getStoreAddress());
                        List<MyOrderBean.OrderItemsBean> orderProductList = bean.getOrderProductList();
                        // Clears rows left from an earlier fetch, so a refresh after a comment
                        // does not add a second set of product rows.
                        llContainer.removeAllViews();
                        for (int i = 0; i < orderProductList.size(); i++) {
                            MyOrderBean.OrderItemsBean item = orderProductList.get(i);
                            View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods, llContainer, false);
                            ImageView ivFace = inflate.findViewById(R.id.iv_face);
                            TextView tvName = inflate.findViewById(R.id.tv_name);
                            TextView tvNumber = inflate.findViewById(R.id.tv_number);
                            TextView tvPrice = inflate.findViewById(R.id.tv_price);
                            TextView tvGuige = inflate.findViewById(R.id.tv_guige);

                            GlideUtil.showWithUrl(item.getProductThumbnail(), ivFace);
                            tvName.setText(item.getProductName());
                            tvNumber.setText("x" + item.getProductAmount());
                            tvGuige.setText("规格:" + item.getProductUnit());
                            PriceUtil.setPriceFormat(item.getProductPrice(), tvPrice);

                            TextView tvComment = inflate.findViewById(R.id.tv_comment);
                            // INVISIBLE rather than GONE keeps the row layout the same whether or
                            // not the comment button is shown.
                            tvComment.setVisibility(orderDetil.getOrderStatue() == 4 ? View.VISIBLE : View.INVISIBLE);
                            // The lambda captures this row's item, so each button opens the
                            // comment screen for its own product and order number.
                            tvComment.setOnClickListener(v -> CommentGoodsActivity.startMe(context, item.getOrderNumber(), item.getProductId()));

                            llContainer.addView(inflate);
                        }
                        // The price is shown as a yuan sign joined to the raw price value, with no
                        // formatting through PriceUtil.
                        tvMoney.setText("¥" + orderDetil.getOrderPrice());
                        tvRemark.setText(orderDetil.getOrderMessgae());
                        tvOrderNo.setText(orderDetil.getOrderNumber());
                        tvCreateTime.setText(orderDetil.getCreateDate());
                        // tvAddress is filled with the pay time, not with an address.
                        tvAddress.setText(orderDetil.getPayTime());
                    }
                });
    }

    /**
     * Bus callback, active between the register call in getLayoutId and the unregister call in
     * onDestroy; it re-fetches so that a finished comment moves the order's status on.
     */
    @Subscribe
    public void refreshUi(CommentGoodsEvent event) {
        getDetail();
    }


    /**
     * Undoes the bus registration made in getLayoutId, so no further events reach this screen once
     * it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Besides returning the layout, this registers for bus events and loads id and type from the
     * intent. The order of these steps is not important among themselves, but all of them must
     * happen before init runs getDetail.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        return R.layout.activity_user_supply_order_detail;
    }

    /**
     * One handler for the five clickable views; their listeners are attached in the view-binding
     * class.
     */
    @OnClick({R.id.tv_copy, R.id.tv_link, R.id.tv_dial, R.id.tv_cancel_order, R.id.tv_action})
    public void onViewClicked(View view) {
        // orderDetil stays null until the first detail reply arrives, so clicks made before then
        // are ignored.
        if (orderDetil == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                setClipboard(orderDetil.getOrderNumber());
                break;
            case R.id.tv_link:
                ChatActivity.startMe(context, String.valueOf(orderDetil.getMerchantUserId()), orderDetil.getMerchantLogo(), orderDetil.getMerchantName());
                break;
            case R.id.tv_dial:
                // ACTION_DIAL only opens the dialer with the service phone number filled in; the
                // user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetil.getServicePhone()));
                context.startActivity(intent);
                break;
            case R.id.tv_cancel_order:
                showDeleteDialog();
                break;
            case R.id.tv_action:
                // The price is passed as a string together with the order number and order type.
                PayDialogHelper.showPayDialog(context, String.valueOf(orderDetil.getOrderPrice()), orderDetil.getOrderNumber(), orderDetil.getOrderType());
                break;
        }
    }


    //设置系统剪贴板
    private void setClipboard(String string) {
        // Puts the text on the system clipboard as plain text and confirms the copy with a short
        // toast.
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", string);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showShortToast("已成功复制");
    }

    /**
     * Asks for confirmation before the tv_cancel_order action, worded for the current status. The
     * button is only made visible for statuses 1, 3, 4 and 5, so other statuses keep the layout's
     * default text.
     */
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        TextView tvText = inflate.findViewById(R.id.tv_text);
        switch (orderDetil.getOrderStatue()) {
            case 1:
                tvText.setText("确认取消订单？");
                break;
            case 3:
                tvText.setText("确认收货？");
                break;
            case 4:
            case 5:
                tvText.setText("确认删除订单？");
                break;
        }
        // Status 3 confirms receipt through returnOrder. Statuses 1, 4 and 5 all go through
        // deleteOrder, so cancelling an unpaid order uses the same call as deleting a finished
        // one. The dialog is closed at once, without waiting for the reply.
        inflate.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (orderDetil.getOrderStatue() == 3) {
                returnOrder(orderDetil.getOrderNumber());
            } else {
                deleteOrder(orderDetil.getOrderNumber());
            }
            dialog.dismiss();
        });
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * Not tied to this activity's lifetime, so the request runs to the end even if the screen
     * closes first. On success the screen finishes, and on failure it stays open.
     */
    private void deleteOrder(String orderNumber) {
        ApiUtil.getApi().deleteOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object bean) {
                        finish();
                    }
                });
    }

    /**
     * Sends the order number to feastNotarize to confirm receipt, and closes the screen on
     * success, the same way deleteOrder does.
     */
    private void returnOrder(String sn) {
        ApiUtil.getApi().feastNotarize(sn)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object bean) {
                        finish();
                    }
                });

    }

    /**
     * The detail of the loaded order, set by getDetail; it stays null until the first reply
     * arrives.
     */
    private OrderDetailBean.OrderDetilBean orderDetil;
}
