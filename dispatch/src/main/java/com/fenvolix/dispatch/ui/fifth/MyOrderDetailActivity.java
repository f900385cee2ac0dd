/*
 * Shows the details of one order. It fetches the order using the id and type from its launching
 * Intent, then fills the status header, the verification panel, the goods list and the order
 * fields from the response. It also offers copy, chat, dial, cancel/return/delete and pay actions.
 * getLayoutId reads the extras into id and type, then init calls getDetail. getDetail's success
 * handler stores orderDetil, which onViewClicked and showDeleteDialog both read, so every action
 * is ignored until the first response arrives. A confirmed delete or return sends its request and
 * closes the screen on success.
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
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.QrCodeUtil;

import java.util.List;

public class MyOrderDetailActivity extends BackActivity {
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
    /**
     * Both come from the launching Intent in getLayoutId and are passed unchanged to the detail
     * request; getStringExtra gives null for either one if the extra was not put, as happens when
     * the screen is not started through startMe.
     */
    private String id;
    private String type;
    /**
     * Set only by a successful detail response and null until then, which onViewClicked checks
     * before doing any action.
     */
    private OrderDetailBean.OrderDetilBean orderDetil;

    /**
     * Starts this screen with the extras that getLayoutId reads back under the same "id" and
     * "type" keys, so the keys on both sides must stay in step.
     */
    public static void startMe(Context context, String id, String type) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    /**
     * Requests the order detail for the current id and type through a transformer built from
     * lifeSubject, and renders the whole screen in receiveResult.
     */
    private void getDetail() {
        ApiUtil.getApi()
                .orderDetil(id, type)
                .compose(RxUtil.<OrderDetailBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean bean) {
                        // Kept in a field so the click handlers and the delete dialog work on the
                        // same order that is on screen.
                        orderDetil = bean.getOrderDetil();
                        // Each status sets its own header text, and some also set an icon, buttons
                        // and the verification panel. Views that a case does not touch keep their
                        // layout defaults, and a status outside 1 to 7 changes none of them. Case
                        // 3 falls through into case 4, so both share one branch.
                        switch (orderDetil.getOrderStatue()) {
                            case 1:
                                //待付款
                                tvAction.setText("\u7acb\u5373\u4ed8\u6b3e");
                                tvCancelOrder.setText("\u53d6\u6d88\u8ba2\u5355");
                                // Status 1 shows both buttons: tv_action opens the pay dialog and
                                // tv_cancel_order opens the confirm dialog.
                                tvAction.setVisibility(View.VISIBLE);
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvStatus.setText("\u5f85\u4ed8\u6b3e");
                                tvStatus.setDrawableLeft(R.drawable.ic_clock_white,25,7);
                                tvStatusText.setText("\u60a8\u8fd8\u672a\u652f\u4ed8\uff0c\u8bf7\u5c3d\u5feb\u652f\u4ed8\u5427~");
                                llVerify.setVisibility(View.GONE);
                                break;
                            case 2:
                                //待取货
                                tvCancelOrder.setText("\u6211\u8981\u9000\u5355");
                                // In status 2 the same cancel button makes showDeleteDialog call
                                // returnOrder instead of deleteOrder, and tv_action is left as the
                                // layout sets it.
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvStatus.setText("\u5f85\u53d6\u8d27");
                                tvStatus.setDrawableLeft(R.drawable.ic_receive_white,25,7);
                                tvStatusText.setText("\u5feb\u5230\u6307\u5b9a\u4f4d\u7f6e\u53bb\u53d6\u8d27\u5427~");
                                // Status 2 shows the second panel: the coupon code as text, plus a
                                // QR bitmap that encodes the order number rather than the coupon
                                // code.
                                llVerify.setVisibility(View.VISIBLE);
                                llVerify1.setVisibility(View.GONE);
                                llVerify2.setVisibility(View.VISIBLE);
                                tvOrderNo2.setText(orderDetil.getCouponCode());
                                Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(orderDetil.getOrderNumber());
                                ivQr.setImageBitmap(bitmap);
                                break;
                            case 3:
                                //待评价
                            case 4:
                                //待评价
                                tvStatus.setText("\u5f85\u8bc4\u4ef7");
                                tvStatus.setDrawableLeft(R.drawable.ic_flower_white,25,7);
                                tvStatusText.setText("\u5feb\u53bb\u8bc4\u4ef7\u4f60\u4e70\u7684\u5546\u54c1\u5427~");
                                // Statuses 3 and 4 show the first panel instead, with the coupon
                                // code and the verify text both drawn struck through.
                                llVerify.setVisibility(View.VISIBLE);
                                llVerify1.setVisibility(View.VISIBLE);
                                llVerify2.setVisibility(View.GONE);
                                tvOrderNo1.setText(orderDetil.getCouponCode());
                                tvOrderNo1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tvVerifyStatus.setText("\u5df2\u6838\u9500");
                                tvVerifyStatus.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                break;
                            // Statuses 5 to 7 change only the header text and leave the buttons
                            // and panels as they are.
                            case 5:
                                //已评价
                                tvStatus.setText("\u5df2\u8bc4\u4ef7");
                                break;
                            case 6:
                                tvStatus.setText("\u9000\u5355\uff1a \u7533\u8bf7\u4e2d");
                                break;
                            case 7:
                                tvStatus.setText("\u9000\u5355\uff1a \u5df2\u540c\u610f");
                                break;
                        }
                        // The merchant header and the goods list are filled for every status,
                        // including any status the switch skips.
                        GlideUtil.showWithUrl(orderDetil.getMerchantLogo(), ivShopLogo);
                        tvShopName.setText(orderDetil.getMerchantName());
                        List<MyOrderBean.OrderItemsBean> orderProductList = bean.getOrderProductList();
                        // Clears earlier item rows so that a repeated response does not append
                        // duplicate rows.
                        llContainer.removeAllViews();
                        for (int i = 0; i < orderProductList.size(); i++) {
                            MyOrderBean.OrderItemsBean item = orderProductList.get(i);
                            // Inflated with llContainer as parent but not attached, so the row
                            // gets the container's layout params and is added explicitly at the
                            // end of the loop.
                            View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods, llContainer, false);
                            ImageView ivFace = itemView.findViewById(R.id.iv_face);
                            TextView tvName = itemView.findViewById(R.id.tv_name);
                            TextView tvNumber = itemView.findViewById(R.id.tv_number);
                            TextView tvPrice = itemView.findViewById(R.id.tv_price);
                            TextView tvGuige = itemView.findViewById(R.id.tv_guige);
                            GlideUtil.showWithUrl(item.getProductThumbnail(), ivFace);
                            tvName.setText(item.getProductName());
                            tvNumber.setText("x" + item.getProductAmount());
                            tvGuige.setText("\u89c4\u683c:" + item.getProductUnit());
                            PriceUtil.setPriceFormat(item.getProductPrice(), tvPrice);
                            TextView tvComment = itemView.findViewById(R.id.tv_comment);
                            // The comment button shows only at status 4. INVISIBLE rather than
                            // GONE keeps the row's layout the same for other statuses, and the
                            // listener below is set either way.
                            tvComment.setVisibility(orderDetil.getOrderStatue() == 4 ? View.VISIBLE : View.INVISIBLE);
                            // The lambda captures this iteration's item, so each row opens the
                            // comment screen for its own order number and product id.
                            tvComment.setOnClickListener(v -> CommentGoodsActivity.startMe(context, item.getOrderNumber(), item.getProductId()));
                            llContainer.addView(itemView);
                        }
                        tvMoney.setText("\u00a5" + orderDetil.getOrderPrice());
                        tvRemark.setText(orderDetil.getOrderMessgae());
                        tvOrderNo.setText(orderDetil.getOrderNumber());
                        // The create-time view is filled with the pay time.
                        tvCreateTime.setText(orderDetil.getPayTime());
                        tvAddress.setText(orderDetil.getAddress());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The launch extras are read here, before the layout id is returned, and getDetail depends
        // on these fields having been filled by this point.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        return R.layout.activity_my_order_detail;
    }

    /**
     * Bound to five views. The null check drops every click until the detail has loaded, so no
     * branch below sees a null order.
     */
    @OnClick({R.id.tv_copy, R.id.tv_link, R.id.tv_dial, R.id.tv_cancel_order, R.id.tv_action})
    public void onViewClicked(View view) {
        if (orderDetil == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                setClipboard(orderDetil.getOrderNumber());
                break;
            case R.id.tv_link:
                ChatActivity.startMe(context,
                        String.valueOf(orderDetil.getMerchantUserId()),
                        orderDetil.getMerchantLogo(),
                        orderDetil.getMerchantName());
                break;
            case R.id.tv_dial:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetil.getServicePhone()));
                context.startActivity(intent);
                break;
            // Opens the confirm dialog; which request it sends depends on the order status.
            case R.id.tv_cancel_order:
                //取消订单
                showDeleteDialog();
                break;
            case R.id.tv_action:
                // The price is passed in its string form, together with the order number and the
                // order type.
                PayDialogHelper.showPayDialog(context, String.valueOf(orderDetil.getOrderPrice()), orderDetil.getOrderNumber(),orderDetil.getOrderType());
                break;
        }
    }

    /**
     * Copies the text as a plain-text clip with a fixed label, then shows a short toast.
     */
    private void setClipboard(String string) {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", string);
        manager.setPrimaryClip(clipData);
        ToastUtil.showShortToast("\u5df2\u6210\u529f\u590d\u5236");
    }

    /**
     * Builds the confirm dialog from dialog_delete_order. Statuses 1, 2 and 3 each get their own
     * prompt, and any other status keeps the layout's text.
     */
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        TextView tvText = view.findViewById(R.id.tv_text);
        switch (orderDetil.getOrderStatue()) {
            case 1:
                tvText.setText("\u786e\u8ba4\u53d6\u6d88\u8ba2\u5355\uff1f");
                break;
            case 2:
                tvText.setText("\u786e\u8ba4\u9000\u5355\uff1f");
                break;
            case 3:
                tvText.setText("\u786e\u8ba4\u5220\u9664\u8ba2\u5355\uff1f");
                break;
        }
        // Status 2 sends a return request and every other status sends a delete request. The
        // dialog closes right after the request is sent, before its result arrives.
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (orderDetil.getOrderStatue() == 2) {
                returnOrder(orderDetil.getOrderNumber());
            } else {
                deleteOrder(orderDetil.getOrderNumber());
            }
            dialog.dismiss();
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Deletes the order by number and closes this screen on success. Unlike getDetail, it uses
     * io_mainWithoutLife rather than the transformer built from lifeSubject.
     */
    private void deleteOrder(String orderNumber) {
        ApiUtil.getApi()
                .deleteOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object bean) {
                        finish();
                    }
                });
    }

    /**
     * Follows the same flow as deleteOrder but calls returnOrder; on success it also closes the
     * screen.
     */
    private void returnOrder(String orderNumber) {
        ApiUtil.getApi()
                .returnOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object bean) {
                        finish();
                    }
                });
    }
}
