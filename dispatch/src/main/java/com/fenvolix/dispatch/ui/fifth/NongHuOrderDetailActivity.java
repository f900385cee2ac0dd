/*
 * Shows the details of one order, fetched by id and type, and lets the user act on it. startMe
 * puts id and type into the intent, getLayoutId reads them back, and init calls getDetail, which
 * requests the order and fills the receiver, item list and totals. The response's order object is
 * kept in orderDetil, which every click handler reads, so onViewClicked does nothing until a
 * response has arrived. Clicks open a chat, fill the dialer, copy the order number, show a
 * shipment-confirm dialog or open the pay dialog. Confirming shipment calls the server and closes
 * the screen on success.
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

import java.util.List;

public class NongHuOrderDetailActivity extends BackActivity {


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
     * Order id and type from the launching intent; both are passed unchanged to the detail
     * request.
     */
    private String id;
    private String type;
    /**
     * Last order received by getDetail; null until the first response, and used by onViewClicked
     * as its readiness check.
     */
    private OrderDetailBean.OrderDetilBean orderDetil;



    /**
     * Starts this screen with the extras "id" and "type", the same keys getLayoutId reads;
     * renaming a key on one side breaks the lookup and leaves the fields null.
     */
    public static void startMe(Context context, String id,String type) {
        Intent intent = new Intent(context, NongHuOrderDetailActivity.class);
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
     * Requests the order and, on success, writes its fields into the views. The io_main transform
     * with lifeSubject ties the request to this activity's lifecycle and delivers the result on
     * the main thread, which the view updates need.
     */
    private void getDetail() {
        ApiUtil.getApi().orderDetil(id,type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean orderDetileBean) {

                        // Stored before the views are filled, so the click handlers act on the
                        // same order that is shown.
                        orderDetil = orderDetileBean.getOrderDetil();
                            tvShopName.setText("订单编号:"+orderDetil.getOrderNumber());
                            tvNamePhone.setText(orderDetil.getReceiverName()+orderDetil.getReceiverPhone());
                            tvAddressReceive.setText(orderDetil.getReceiverAddress());
                        List<MyOrderBean.OrderItemsBean> items = orderDetileBean.getOrderProductList();
                        // 商品列表
                        llContainer.removeAllViews();
                        // The container is cleared just above, so a repeated response does not
                        // append duplicate rows; each item then gets its own inflated row, added
                        // after its fields are set.
                        for (int i = 0; i < items.size(); i++) {
                            MyOrderBean.OrderItemsBean itemsBean = items.get(i);
                            // Inflating with attachToRoot false uses llContainer only for layout
                            // parameters; the row is attached by the addView call below.
                            View view = LayoutInflater.from(NongHuOrderDetailActivity.this.context).inflate(R.layout.item_goods, llContainer, false);
                            ImageView ivFace = view.findViewById(R.id.iv_face);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvNumber = view.findViewById(R.id.tv_number);
                            TextView tvPrice = view.findViewById(R.id.tv_price);
                            TextView tvGuige = view.findViewById(R.id.tv_guige);
                            GlideUtil.showWithUrl(itemsBean.getProductThumbnail(), ivFace);
                            tvName.setText(itemsBean.getProductName());
                            // The quantity is prefixed with x, so an amount of 3 reads x3.
                            tvNumber.setText("x" + itemsBean.getProductAmount());
                            tvGuige.setText("规格:"+itemsBean.getProductUnit());
                            PriceUtil.setPriceFormat(itemsBean.getProductPrice(), tvPrice);

                            llContainer.addView(view);
                        }

                            // Item prices go through PriceUtil, but the order total is the raw
                            // value after a ¥ sign, so a price of 12.5 shows as ¥12.5.
                            tvMoney.setText("¥" + orderDetil.getOrderPrice());
                            tvRemark.setText(orderDetil.getOrderMessgae());
                            tvOrderNo.setText(orderDetil.getOrderNumber());
                            tvCreateTime.setText(orderDetil.getCreateDate());
                            tvAddress.setText(orderDetil.getPayTime());
                    }
                });
    }

    @Override
    protected int getLayoutId() {

        // The launch extras are read here; getDetail, called from init, sends these values, so
        // they must be set before init runs.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        return R.layout.activity_nong_hu_order_detail;
    }


    /**
     * Single handler for the five clickable views. The null check drops any click that comes
     * before getDetail has stored an order.
     */
    @OnClick({R.id.tv_copy, R.id.tv_cancel_order, R.id.tv_action, R.id.tv_link, R.id.tv_dial})
    public void onViewClicked(View view) {
        if(orderDetil==null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_link:
                // Opens a chat with the merchant, passing the merchant's user id as a string along
                // with its logo and name.
                ChatActivity.startMe(context,String.valueOf(orderDetil.getMerchantUserId()),orderDetil.getMerchantLogo(),
                        orderDetil.getMerchantName());
                break;
            case R.id.tv_dial:
                // ACTION_DIAL only opens the dialer with the service number filled in; the user
                // still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetil.getServicePhone()));
                context.startActivity(intent);
                break;
            case R.id.tv_copy:
                setClipboard(orderDetil.getOrderNumber());
                break;
            case R.id.tv_cancel_order:
                showDeleteDialog();
                break;
            case R.id.tv_action:
                // The pay dialog receives the price as text, plus the order number and order type.
                PayDialogHelper.showPayDialog(context,String.valueOf(orderDetil.getOrderPrice()),orderDetil.getOrderNumber(),orderDetil.getOrderType());
                break;
        }
    }

    /**
     * Puts the text on the system clipboard as plain text, then shows a short confirmation toast.
     */
    private void setClipboard(String text) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtil.showShortToast("已成功复制");
    }

    /**
     * Builds a dialog from dialog_delete_order. The prompt text is replaced, and confirm calls
     * returnOrder, only when the order status is 2; for any other status confirm just closes the
     * dialog. The status is checked both when the dialog is built and when confirm is tapped.
     */
    private void showDeleteDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        TextView tvText = view.findViewById(R.id.tv_text);
        if (orderDetil.getOrderStatue() == 2) {
            tvText.setText("确认发货？");
        }
        view.findViewById(R.id.bt_confirm).setOnClickListener(view1 -> {
            if (orderDetil.getOrderStatue() == 2) {
                returnOrder(orderDetil.getOrderNumber());
            }
            // The dialog is dismissed at once, before the server answers.
            dialog.dismiss();
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Sends the shipment confirmation for the order number and finishes the activity on success.
     * It uses io_mainWithoutLife rather than the lifeSubject transform, so unlike getDetail this
     * request is not bound to the activity's lifecycle.
     */
    private void returnOrder(String orderNumber) {
       ApiUtil.getApi().notarizeShipments(orderNumber)
               .compose(RxUtil.io_mainWithoutLife())
               .subscribe(new BaseObserver<Object>(context) {
                   @Override
                   public void receiveResult(Object o) {
                       NongHuOrderDetailActivity.this.finish();
                   }
               });
    }



}
