/*
 * Shows one pickup order's detail and lets the user copy its number or open a chat with the
 * merchant. startMe passes the "id" and "type" extras, which getLayoutId copies into fields. init
 * then calls getDetail, which requests the order and, on success, stores it in orderDetil and
 * fills the status texts, receiver, product rows and order fields. onViewClicked reads orderDetil,
 * so the copy and contact taps do nothing until a fetch has succeeded. The detail is fetched once
 * per activity instance.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PriceUtil;

import java.util.List;

public class ZTDOrderDetailActivity extends BackActivity {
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
     * Order id from the "id" extra. It is set only in getLayoutId and is sent with type in the
     * detail request.
     */
    private String id;
    /**
     * Order type from the "type" extra, sent alongside id in the detail request.
     */
    private String type;
    /**
     * Order from the last successful fetch. It stays null until then, and onViewClicked returns
     * early while it is null.
     */
    private OrderDetailBean.OrderDetilBean orderDetil;


    /**
     * The "id" and "type" keys must match the ones read in getLayoutId, or both fields stay null
     * when getDetail runs.
     */
    public static void startMe(Context context, String id,String type) {
        Intent intent = new Intent(context, ZTDOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * This is the only place getDetail is called, so the detail is not refreshed when the user
     * comes back to this screen.
     */
    @Override
    protected void init() {
        super.init();
        getDetail();

    }

    /**
     * Requests the detail using id and type. On success it caches the order and fills the screen
     * from it and from the response's product list.
     */
    private void getDetail() {
        ApiUtil.getApi().orderDetil(id,type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean bean) {
                        // Cached so that onViewClicked can later copy the number or open the
                        // merchant chat.
                        orderDetil = bean.getOrderDetil();

                        // Status code 2 gets the awaiting-verification title and prompt. Every
                        // other value, for example 3, gets the verified texts.
                        if(2==orderDetil.getOrderStatue()){
                            tvStatus.setText("待核销");
                            tvStatusText.setText("快给亲爱的买家核销吧~");
                        }else {
                            tvStatus.setText("已核销");
                            tvStatusText.setText("期待下次吧~");
                        }

                        // The shop-name view shows the order number with a prefix, and tvOrderNo
                        // shows the same number again without one.
                        tvShopName.setText("订单编号:"+ orderDetil.getOrderNumber());

                        // Name and phone are concatenated directly, with no separator between
                        // them.
                        tvNamePhone.setText(orderDetil.getReceiverName() +
                                orderDetil.getReceiverPhone());

                        tvAddressReceive.setText(orderDetil.getReceiverAddress());

                        List<MyOrderBean.OrderItemsBean> orderProductList = bean.getOrderProductList();


                        // Clearing first stops rows from piling up if a result is applied more
                        // than once. An empty product list leaves the container empty.
                        llContainer.removeAllViews();
                        for (int i = 0; i < orderProductList.size(); i++) {
                            MyOrderBean.OrderItemsBean item = orderProductList.get(i);
                            // Inflated with llContainer as parent so its layout params apply.
                            // attachToRoot is false, so the addView below attaches each row
                            // exactly once.
                            View view = LayoutInflater.from(context)
                                    .inflate(R.layout.item_goods, llContainer, false);
                            ImageView ivFace = (ImageView) view.findViewById(R.id.iv_face);
                            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                            TextView tvGuige = (TextView) view.findViewById(R.id.tv_guige);
                            GlideUtil.showWithUrl(item.getProductThumbnail(), ivFace);
                            tvName.setText(item.getProductName());
                            // The quantity is shown as "x" plus the amount; for example, an amount
                            // of 3 displays as x3.
                            tvNumber.setText("x" + item.getProductAmount());
                            tvGuige.setText("规格:" + item.getProductUnit());
                            PriceUtil.setPriceFormat(item.getProductPrice(), tvPrice);
                            llContainer.addView(view);
                        }

                        // The total gets a plain yen-sign prefix and is not formatted by PriceUtil
                        // like the item prices; a price of 25.5 shows as ¥25.5.
                        tvMoney.setText("¥"+ orderDetil.getOrderPrice());

                        tvRemark.setText(orderDetil.getOrderMessgae());

                        tvOrderNo.setText(orderDetil.getOrderNumber());

                        tvCreateTime.setText(orderDetil.getCreateDate());

                        // tvAddress displays the payment time, not an address.
                        tvAddress.setText(orderDetil.getPayTime());

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here, and these are the only assignments of id and type, so
        // getDetail relies on this having run first.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        return R.layout.activity_ztd_order_detail;
    }


    /**
     * Handles the clicks wired by the view binding. Both actions need the loaded order, so taps
     * before a fetch succeeds are ignored.
     */
    @OnClick({R.id.tv_copy, R.id.tv_link})
    public void onViewClicked(View view) {
        if (orderDetil == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                setClipboard(orderDetil.getOrderNumber());
                break;
            case R.id.tv_link:
                // Opens the chat with the merchant, passing the numeric merchant user id as a
                // string, plus the merchant logo and name.
                ChatActivity.startMe(context,
                        String.valueOf(orderDetil.getMerchantUserId()),
                        orderDetil.getMerchantLogo(),
                        orderDetil.getMerchantName());
                break;
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Label", replacing the
     * current primary clip, then shows a short confirmation toast.
     */
    private void setClipboard(String text) {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip;

        myClip = ClipData.newPlainText("Label", text);
        myClipboard.setPrimaryClip(myClip);
        ToastUtil.showShortToast("已成功复制");
    }
}
