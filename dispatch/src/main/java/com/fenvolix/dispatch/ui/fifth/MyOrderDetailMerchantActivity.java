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
import com.fenvolix.dispatch.util.PriceUtil;

import java.util.List;

/**
 * 商家端订单详情
 */
public class MyOrderDetailMerchantActivity extends BackActivity {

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
     * id and orderType come from the launching Intent and are passed unchanged to the detail
     * request.
     */
    private String id;
    private String orderType;
    /**
     * Null until the first detail response arrives; onViewClicked ignores taps until then.
     */
    private OrderDetailBean.OrderDetilBean orderDetil;

    /**
     * The extra keys "id" and "type" must match the ones read in getLayoutId.
     */
    public static void startMe(Context context, String id, String type) {
        Intent intent = new Intent(context, MyOrderDetailMerchantActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The detail is fetched only here. Agreeing, refusing or deleting does not reload it.
        getDetail();

    }

    private void getDetail() {
        ApiUtil.getApi().orderDetil(id, orderType)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void receiveResult(OrderDetailBean result) {
                        orderDetil = result.getOrderDetil();


                        String tv_status_txt = "";
                        // Only statuses 2, 4, 5 and 6 are handled. Any other value leaves the
                        // status text empty and makes no action button visible. The codes must
                        // stay in step with the checks in onViewClicked.
                        switch (orderDetil.getOrderStatue()) {
                            case 2:
                                tv_status_txt = "待核销";
                                break;
                            // Statuses 4 and 5 show the same text and both offer deletion.
                            case 4:
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvCancelOrder.setText("删除订单");
                                tv_status_txt = "已核销";
                                break;
                            case 5:
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvCancelOrder.setText("删除订单");
                                tv_status_txt = "已核销";
                                break;
                            // Status 6 reuses the cancel button as "refuse" and shows the action
                            // button as "agree".
                            case 6:
                                tv_status_txt = "取消退单";
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvAction.setVisibility(View.VISIBLE);
                                tvCancelOrder.setText("拒绝");
                                tvAction.setText("同意");
                                break;
                        }
                        tvStatus.setText(tv_status_txt);

                        GlideUtil.showWithUrl(orderDetil.getMerchantLogo(), ivShopLogo);
                        tvShopName.setText(orderDetil.getMerchantName());

                        List<MyOrderBean.OrderItemsBean> itemsBeans = result.getOrderProductList();
                        // Clears earlier rows so a repeated response does not duplicate the
                        // product list.
                        llContainer.removeAllViews();
                        for (int i = 0; i < itemsBeans.size(); i++) {
                            MyOrderBean.OrderItemsBean bean = itemsBeans.get(i);
                            // Passing the container with attachToRoot false keeps the row's layout
                            // params; the row is added explicitly below.
                            View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods, llContainer, false);

                            ImageView ivFace = itemView.findViewById(R.id.iv_face);
                            TextView tvName = itemView.findViewById(R.id.tv_name);
                            TextView tvNumber = itemView.findViewById(R.id.tv_number);
                            TextView tvPrice = itemView.findViewById(R.id.tv_price);

                            GlideUtil.showWithUrl(bean.getProductThumbnail(), ivFace);
                            tvName.setText(bean.getProductName());
                            tvNumber.setText("x" + bean.getProductAmount());
                            PriceUtil.setPriceFormat(bean.getProductPrice(), tvPrice);

                            llContainer.addView(itemView);
                        }

                        // The total is shown as the raw value after a "¥" prefix, while item
                        // prices go through PriceUtil.
                        tvMoney.setText("¥" + orderDetil.getOrderPrice());
                        tvRemark.setText(orderDetil.getOrderMessgae());
                        tvOrderNo.setText(orderDetil.getOrderNumber());
                        // The creation-time field shows the pay time.
                        tvCreateTime.setText(orderDetil.getPayTime());
                        tvAddress.setText(orderDetil.getAddress());
                        tvLink.setText("联系买家");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here rather than in init, and getDetail relies on id and orderType
        // already being set.
        id = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");
        return R.layout.activity_my_order_detail;
    }


    @OnClick({R.id.tv_copy, R.id.tv_link, R.id.tv_dial, R.id.tv_cancel_order, R.id.tv_action})
    public void onViewClicked(View view) {
        // Ignores clicks that arrive before the detail has loaded.
        if (orderDetil == null) return;
        switch (view.getId()) {
            case R.id.tv_copy:
                setClipboard(orderDetil.getOrderNumber());
                break;
            case R.id.tv_link:
                ChatActivity.startMe(context, String.valueOf(orderDetil.getPayUserId()), orderDetil.getPayHeadImage(), orderDetil.getPayNikeName());
                break;
            case R.id.tv_dial:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetil.getPayUserPhone()));
                context.startActivity(intent1);
                break;
            case R.id.tv_cancel_order:
                // The status is checked again, so the same button means delete for 4 and 5, refuse
                // for 6, and does nothing otherwise.
                if (orderDetil.getOrderStatue() == 4 || orderDetil.getOrderStatue() == 5) {
                    merchantDeleteOrder(orderDetil.getOrderNumber());
                } else if (orderDetil.getOrderStatue() == 6) {
                    disagree(orderDetil.getOrderNumber());
                }
                break;
            case R.id.tv_action:
                if (orderDetil.getOrderStatue() == 6) {
                    agree(orderDetil.getOrderNumber());
                }
                break;
        }
    }

    private void setClipboard(String s) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", s));
        ToastUtil.showShortToast("已成功复制");
    }

    /**
     * Unlike getDetail, this request is not tied to lifeSubject. On success it only shows a
     * dialog.
     */
    private void agree(final String orderNumber) {
        ApiUtil.getApi().agreeReturnOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {
                        showSuccessDialog(orderNumber, "取消申请已同意");
                    }
                });
    }

    private void disagree(final String orderNumber) {
        ApiUtil.getApi().refuseReturnOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {
                        showSuccessDialog(orderNumber, "取消申请已拒绝");
                    }
                });
    }

    private void merchantDeleteOrder(final String orderNumber) {
        ApiUtil.getApi().merchantDeleteOrder(orderNumber)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object result) {
                        showSuccessDialog(orderNumber, "订单已删除");
                    }
                });
    }

    /**
     * The icon is chosen by searching the tips text. "取消申请已同意" matches "同意", and "订单已删除" matches
     * neither, so it gets the delete icon. Changing the tips strings changes the icon. An answer
     * that arrives after the screen is gone shows nothing, as its window can show no dialog.
     */
    private void showSuccessDialog(String orderNumber, String tips) {
        if (isDestroyed()) return;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
        MyTextView tvText = view.findViewById(R.id.tv_text);
        tvText.setText("订单号： " + orderNumber);
        if(tips.contains("同意")){
            tvText.setDrawableTop(R.drawable.ic_agree_primary, 60, 15);
        }else if(tips.contains("拒绝")){
            tvText.setDrawableTop(R.drawable.ic_disagree_primary, 60, 15);
        }else {
            tvText.setDrawableTop(R.drawable.ic_delete_success, 60, 15);
        }
        TextView tvTips = view.findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.setView(view);
        dialog.show();
    }

}
