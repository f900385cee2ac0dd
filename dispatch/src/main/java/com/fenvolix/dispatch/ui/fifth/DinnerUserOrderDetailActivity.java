/*
 * Shows one banquet order for the user, fetched by id and type, and lets them pay, confirm,
 * cancel, delete, comment, chat, call or copy the order number. startMe passes id and type as
 * extras, getLayoutId reads them and registers for bus events, and init calls getDetail, whose
 * callback fills every view and stores the order in orderDetil. Clicks and the confirm dialog read
 * orderDetil, so they do nothing until the first load succeeds. Payment-success and comment events
 * reload the page, while a confirmed cancel, delete or confirmation closes it once the server
 * answers.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.fenvolix.dispatch.event.PaySuccessEvent;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.List;

/**
 * 宴席用户订单详情
 */

public class DinnerUserOrderDetailActivity extends BackActivity {

    /**
     * Butter Knife binds these views to the layout ids from getLayoutId, so each id must exist in
     * that layout.
     */
    @BindView(R.id.action_bar)
    MyActionBar actionBar;
    @BindView(R.id.tv_link)
    MyTextView tvLink;
    @BindView(R.id.tv_link_bottom)
    TextView tvLinkBottom;
    @BindView(R.id.iv_shop_logo)
    RatioImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_status)
    MyTextView tvStatus;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address_receive)
    TextView tvAddressReceive;
    @BindView(R.id.tv_order_no2)
    TextView tvOrderNo2;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_no1)
    TextView tvOrderNo1;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    /**
     * Despite its id, this view shows the pay time, set at the end of getDetail.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_left_money)
    TextView tvLeftMoney;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_status_text)
    TextView tvStatusText;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_dial)
    MyTextView tvDial;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.ll_verify1)
    LinearLayout llVerify1;
    @BindView(R.id.ll_verify2)
    LinearLayout llVerify2;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;




    /**
     * Both extras are read back in getLayoutId under the same keys "id" and "type", so changing a
     * key here means changing it there too.
     */
    public static void startMe(Context context, String id, String type) {
        Intent intent = new Intent(context, DinnerUserOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Stays null until the first detail response arrives; onViewClicked checks this before
     * touching the order.
     */
    private String id;
    private String type;
    private OrderDetailBean.OrderDetilBean orderDetil;

    @Override
    protected void init() {
        super.init();
        // getDetail sends id and type, so getLayoutId must have read them from the intent before
        // this runs.
        getDetail();
    }

    private void getDetail() {
        // Bound to lifeSubject through io_main, unlike deleteOrder and returnOrder, which use
        // io_mainWithoutLife.
        ApiUtil.getApi()
                .feastOrSupplierOrderDetil(id, type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean bean) {
                        orderDetil = bean.getOrderDetil();
                        // Sets the buttons and banner for statuses 1 to 5; any other status
                        // matches no case, so those views keep their layout or earlier state. Case
                        // 4 does not touch tvAction or tvCancelOrder, so after a reload they keep
                        // whatever an earlier status set.
                        switch (orderDetil.getOrderStatue()) {
                            case 1:
                                tvAction.setText("立即付款");
                                tvCancelOrder.setText("取消订单");
                                tvAction.setVisibility(View.VISIBLE);
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                //待付款
                                tvStatus.setText("待付款");
                                tvStatus.setDrawableLeft(R.drawable.ic_clock_white, 25, 7);
                                tvStatusText.setText("您还未支付，请尽快支付吧~");
                                break;
                            case 2:
                            // Statuses 2 and 3 share one look: only the confirm button shows, and
                            // tvAction leads to the confirm dialog unless the installment check in
                            // onViewClicked opens the pay dialog instead.
                            case 3:
                                tvAction.setVisibility(View.VISIBLE);
                                tvAction.setText("确认完成");
                                tvCancelOrder.setVisibility(View.GONE);
                                //待核销
                                tvStatus.setText("待核销");
                                tvStatus.setDrawableLeft(R.drawable.ic_receive_white, 25, 7);
                                tvLinkBottom.setVisibility(View.VISIBLE);
                                tvStatusText.setText("请您仔细检查好信息哦~");

                                tvLinkBottom.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                tvStatus.setText("待评价");
                                tvStatus.setDrawableLeft(R.drawable.ic_flower_white, 25, 7);
                                tvStatusText.setText("快去评价你买的商品吧~");
                                tvLinkBottom.setVisibility(View.GONE);
                                break;
                            // Status 5 hides tvAction, so the only button left is cancel,
                            // relabelled as delete; showDeleteDialog then sends deleteOrder.
                            case 5:
                                tvAction.setVisibility(View.GONE);
                                tvLinkBottom.setVisibility(View.GONE);
                                tvStatusText.setText("");
                                tvStatusText.setVisibility(View.GONE);
                                //已评价
                                tvStatus.setText("已评价");
                                tvCancelOrder.setText("删除订单");
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                break;
                        }

                        GlideUtil.showWithUrl(orderDetil.getMerchantLogo(), ivShopLogo);
                        tvShopName.setText(orderDetil.getMerchantName());
                        tvNamePhone.setText(orderDetil.getReceiverName() + "     " + orderDetil.getReceiverPhone());
                        tvAddressReceive.setText(orderDetil.getReceiverAddress());
                        List<MyOrderBean.OrderItemsBean> orderProductList = bean.getOrderProductList();

                        // Clears old rows so a reload after a bus event rebuilds the list instead
                        // of adding the products a second time.
                        llContainer.removeAllViews();
                        // An empty product list leaves the container empty; a null list would
                        // throw here.
                        for (int i = 0; i < orderProductList.size(); i++) {
                            MyOrderBean.OrderItemsBean orderItemsBean = orderProductList.get(i);
                            // Inflates with the container as parent but without attaching, so the
                            // row's layout params apply before addView adds it.
                            View view = LayoutInflater.from(context).inflate(R.layout.item_goods, llContainer, false);


                            ImageView ivGood = view.findViewById(R.id.iv_face);
                            TextView tvTitle = view.findViewById(R.id.tv_name);
                            TextView tvAmount = view.findViewById(R.id.tv_number);
                            TextView tvPrice = view.findViewById(R.id.tv_price);
                            TextView tvGuige = view.findViewById(R.id.tv_guige);

                            GlideUtil.showWithUrl(orderItemsBean.getProductThumbnail(), ivGood);
                            tvTitle.setText(orderItemsBean.getProductName());
                            tvAmount.setText("x:" + orderItemsBean.getProductAmount());
                            tvGuige.setText("规格:" + orderItemsBean.getProductUnit());
                            PriceUtil.setPriceFormat(orderItemsBean.getProductPrice(), tvPrice);
                            TextView tvComment = view.findViewById(R.id.tv_comment);
                            // INVISIBLE rather than GONE keeps the row's layout the same when the
                            // comment link is hidden, which is every status except 4.
                            tvComment.setVisibility(orderDetil.getOrderStatue() == 4 ? View.VISIBLE : View.INVISIBLE);
                            // The lambda keeps this iteration's item, so each row's comment link
                            // opens the right order number and product.
                            tvComment.setOnClickListener(v ->
                                    CommentGoodsActivity.startMe(context, orderItemsBean.getOrderNumber(), orderItemsBean.getProductId()));

                            llContainer.addView(view);
                        }

                        // tvMoney and tvAllMoney both show the full order price; the split into
                        // first payment and remainder follows below.
                        MoneyUtil.setRmbWithTwoP(tvMoney, String.valueOf(orderDetil.getOrderPrice()));
                        tvRemark.setText(orderDetil.getOrderMessgae());
                        tvOrderNo.setText(orderDetil.getOrderNumber());
                        tvCreateTime.setText(orderDetil.getCreateDate());
                        tvUseTime.setText(orderDetil.getDeliveryTime());
                        tvAddress.setText(orderDetil.getPayTime());
                        MoneyUtil.setRmbWithTwoP(tvAllMoney, String.valueOf(orderDetil.getOrderPrice()));
                        MoneyUtil.setRmbWithTwoP(tvPayMoney, orderDetil.getOnePayPrice());
                        // The remainder row gets the result of MoneyUtil.getSub, called with the
                        // order price first and the first payment second, both as strings.
                        MoneyUtil.setRmbWithTwoP(tvLeftMoney, MoneyUtil.getSub(String.valueOf(orderDetil.getOrderPrice()), orderDetil.getOnePayPrice()));
                    }
                });
    }

    /**
     * Fired after a comment is submitted; clearing the banner first avoids showing the old status
     * hint until the reload sets a new one.
     */
    @Subscribe
    public void refreshUi(CommentGoodsEvent event) {
        tvStatusText.setText("");
        getDetail();

    }

    /**
     * Reloads after payment so status, buttons and amounts match the server.
     */
    @Subscribe
    public void refreshU(PaySuccessEvent event) {
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in getLayoutId so the bus stops calling this finished
        // activity.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        // Registers here rather than in init, which runs getDetail; the extras are also read here
        // so getDetail has them.
        RxBusUtil.register(this);

        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        return R.layout.activity_user_dinner_order_detail;
    }

    @OnClick({R.id.tv_link, R.id.tv_copy, R.id.tv_action, R.id.tv_cancel_order, R.id.tv_dial, R.id.tv_link_bottom})
    public void onViewClicked(View view) {
        // Clicks before the first successful load are ignored, since every branch reads
        // orderDetil.
        if (orderDetil == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_link:
                ChatActivity.startMe(context, String.valueOf(orderDetil.getMerchantUserId()), orderDetil.getMerchantLogo(), orderDetil.getMerchantName());
                break;
            case R.id.tv_copy:
                setClipboard(orderDetil.getOrderNumber());
                break;
            case R.id.tv_dial:
            // The call icon and the bottom link both open the dialer with the service phone filled
            // in; ACTION_DIAL does not place the call itself.
            case R.id.tv_link_bottom:
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + orderDetil.getServicePhone()));
                context.startActivity(intent);
                break;
            case R.id.tv_action:
                // Both fields are strings parsed as ints, so a null or non-numeric value throws
                // NumberFormatException.
                int paymentState = Integer.parseInt(orderDetil.getIfInstallment());
                double paymentType = Integer.parseInt(orderDetil.getTwoPayType());
                // Only installment state 2 with second-pay type 0 opens the pay dialog, passing
                // the full order price; every other combination falls back to the status-based
                // confirm dialog.
                if (paymentState == 2 && paymentType == 0) {
                    PayDialogHelper.showPayDialogTwo(context, String.valueOf(orderDetil.getOrderPrice()), orderDetil.getOrderNumber(), orderDetil.getOrderType());
                } else {
                    showDeleteDialog();
                }
                break;
            case R.id.tv_cancel_order:
                showDeleteDialog();
                break;
        }
    }

    /**
     * Copies the given text, here the order number, as plain text and shows a short toast.
     */
    private void setClipboard(String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", text);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.showShortToast("已成功复制");
    }

    /**
     * One dialog serves cancel, confirm-receipt and delete; the message and the request sent both
     * depend on the current status.
     */
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view1 = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        TextView tvText = view1.findViewById(R.id.tv_text);
        // Status 4 and unknown statuses match no case, so the layout's default text remains.
        switch (orderDetil.getOrderStatue()) {
            case 1:
                tvText.setText("确认取消订单？");
                break;
            case 2:
            case 3:
                tvText.setText("确认收货？");
                break;
            case 5:
                tvText.setText("确认删除订单？");
                break;
        }
        view1.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // Statuses 2 and 3 send feastNotarize through returnOrder; every other status,
            // including 1, sends deleteOrder.
            if (orderDetil.getOrderStatue() == 2 || orderDetil.getOrderStatue() == 3) {
                returnOrder(orderDetil.getOrderNumber());
            } else {
                deleteOrder(orderDetil.getOrderNumber());
            }

            // Dismisses right after the request starts; the activity closes later only if the
            // server call succeeds.
            dialog.dismiss();

        });
        dialog.setView(view1);
        dialog.show();
    }

    /**
     * Not tied to the activity lifecycle, so the request completes even if the dialog is gone; the
     * reply body is ignored and success just closes the page.
     */
    private void deleteOrder(String orderNumber) {
        ApiUtil.getApi()
                .deleteOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {

                        finish();
                    }
                });
    }

    /**
     * Sends the order confirmation with the order number; like deleteOrder it ignores the reply
     * and finishes the activity on success.
     */
    private void returnOrder(String orderNumber) {
        ApiUtil.getApi()
                .feastNotarize(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {

                        finish();
                    }
                });
    }
}
