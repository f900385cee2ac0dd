/*
 * Shows one order's details, loaded from the server by the order id and type passed in the
 * launching intent, and reloaded on every resume. Each load rebuilds the product rows and then
 * picks a layout by order type: orders of type 5, 6 or 7 show receiver details in place of the
 * code and QR area, while types 1 and 4 show the shop panel, a QR code of the order number or a
 * confirm button, depending on status and type. The orderDetil field stored by the latest load is
 * what the shop-row click and the confirm click read. Comment buttons on rows open the comment
 * screen for that row's product.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.bean.OrderDetailBean;
import com.fenvolix.dispatch.ui.first.ShopDetailActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;
import com.fenvolix.dispatch.util.QrCodeUtil;

import java.util.List;

public class OrderDetailActivity extends BackActivity {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.iv_face)
    RatioImageView ivFace;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_shop_detail)
    View rlShopDetail;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String orderId;
    private String type;
    private LayoutInflater inflater;

    /**
     * Passes an empty type, which counts as "not 1" in every check below, so this caller gets
     * comment buttons and the QR code rather than the confirm button.
     */
    public static void startMe(Context context, String orderId) {
        startMe(context, orderId, "");
    }

    /**
     * Extras are stored under "id" and "type"; getLayoutId reads them back with the same keys.
     */
    public static void startMe(Context context, String orderId, String type) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Both extras are read here, so orderId and type are set by the time the layout id is
        // returned.
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Kept for inflating one product row per item in getDetail.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume means the order is fetched again each time the user returns from the
        // comment or shop screen, so status changes show up.
        getDetail();
    }

    private void getDetail() {
        ApiUtil.getApi().orderDetil(orderId, type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean result) {
                        // Stored in a field so shopDetail and changeOrder can use the same order
                        // after this callback ends.
                        orderDetil = result.getOrderDetil();
                        // With no detail, a toast is shown and the views keep whatever they showed
                        // before.
                        if (orderDetil == null) {
                            ToastUtil.showShortToast("订单不存在");
                            return;
                        }
                        tvOrderNumber.setText(orderDetil.getCouponCode());
                        tvAddress.setText(orderDetil.getAddress());
                        tvShopName.setText(orderDetil.getMerchantName());
                        GlideUtil.showCircleImg(orderDetil.getMerchantLogo(), ivFace);
                        // One listener serves every row; each comment button carries its own item
                        // in its tag.
                        CommentGoodsListener listener = new CommentGoodsListener();

                        List<MyOrderBean.OrderItemsBean> orderProductList = result.getOrderProductList();
                        // Clearing first stops rows from piling up, since this runs on every
                        // resume.
                        llContainer.removeAllViews();
                        for (int i = 0; i < orderProductList.size(); i++) {
                            MyOrderBean.OrderItemsBean bean = orderProductList.get(i);
                            View view = inflater.inflate(R.layout.item_goods, llContainer, false);
                            // This local shadows the ivFace field; it is the row's product image,
                            // not the header shop logo.
                            ImageView ivFace = view.findViewById(R.id.iv_face);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvNumber = view.findViewById(R.id.tv_number);
                            TextView tvPrice = view.findViewById(R.id.tv_price);
                            TextView tvComment = view.findViewById(R.id.tv_comment);
                            GlideUtil.showWithUrl(bean.getProductThumbnail(), ivFace);
                            tvName.setText(bean.getProductName());
                            // An amount of 3 is shown as "x3".
                            tvNumber.setText("x" + bean.getProductAmount());
                            PriceUtil.setPriceFormat(bean.getProductPrice(), tvPrice);

                            // Comment buttons appear only when status is 4 and type is not "1", so
                            // the type "1" view used for merchant confirmation never shows them.
                            if (4 == orderDetil.getOrderStatue() && !"1".equals(type)) {
                                tvComment.setVisibility(View.VISIBLE);
                                tvComment.setOnClickListener(listener);
                                // CommentGoodsListener reads this tag back to know which product
                                // was tapped.
                                tvComment.setTag(bean);
                            }

                            llContainer.addView(view);
                        }
                        String orderType = orderDetil.getOrderType();
                        // For these types, receiver name, address and phone are shown joined by
                        // single spaces, and the return skips the shop panel setup below.
                        if ("5".equals(orderType) || "6".equals(orderType) || "7".equals(orderType)) {
                            tvReceiveName.setVisibility(View.VISIBLE);
                            ivQr.setVisibility(View.GONE);
                            tvCodeTitle.setVisibility(View.GONE);
                            tvOrderNumber.setVisibility(View.GONE);
                            tvReceiveName.setText(String.format("%s %s %s",
                                    orderDetil.getReceiverName(),
                                    orderDetil.getReceiverAddress(),
                                    orderDetil.getReceiverPhone()));
                            return;
                        } else if ("1".equals(orderType) || "4".equals(orderType)) {
                            // 商家
                            rlShopDetail.setVisibility(View.VISIBLE);
                            // The QR code is drawn only when status is 2 and type is not "1";
                            // every other case hides it.
                            if (!"1".equals(type) && 2 == orderDetil.getOrderStatue()) {
                                setQrCode(orderDetil.getOrderNumber());
                            } else {
                                ivQr.setVisibility(View.GONE);
                            }
                            //商家确认完成
                            if (2 == orderDetil.getOrderStatue() && "1".equals(type)) {
                                tvConfirm.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void setQrCode(String orderCode) {
        // The bitmap is encoded in the calling thread before it is set on the view.
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(orderCode);
        ivQr.setImageBitmap(bitmap);
    }

    private OrderDetailBean.OrderDetilBean orderDetil;

    @OnClick(R.id.rl_shop_detail)
    public void shopDetail() {
        // Opens the shop screen with the user id of the order loaded last.
        ShopDetailActivity.startMe(context, orderDetil.getUserId());
    }

    @OnClick(R.id.tv_confirm)
    public void changeOrder() {
        // Sends the loaded order's number; on success a toast is shown and the screen closes.
        ApiUtil.getApi().merchantVerifyOrderOver(orderDetil.getOrderNumber())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtil.showShortToast("订单完成");
                        finish();
                    }
                });
    }

    /**
     * Reads the item from the clicked view's tag and opens the comment screen with its order
     * number and product id.
     */
    private class CommentGoodsListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MyOrderBean.OrderItemsBean itemsBean = (MyOrderBean.OrderItemsBean) v.getTag();
            CommentGoodsActivity.startMe(context, itemsBean.getOrderNumber(), itemsBean.getProductId());
        }
    }
}
