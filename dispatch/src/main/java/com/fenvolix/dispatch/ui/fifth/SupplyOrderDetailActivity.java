/*
 * Shows one supply order in detail and lets the supplier act on it. getLayoutId stores the order
 * id and type from the launching intent, and init then fetches the detail once with them. The
 * response fills the status banner, receiver, item rows and totals, and is kept in orderDetil.
 * Each button handler reads orderDetil. Confirming shipment goes through a dialog and then a
 * request whose success closes the screen.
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

public class SupplyOrderDetailActivity extends BackActivity {
  @BindView(R.id.iv_shop_logo) RatioImageView ivShopLogo;
  @BindView(R.id.tv_shop_name) TextView tvShopName;
  @BindView(R.id.tv_link) MyTextView tvLink;
  @BindView(R.id.tv_verify_status) TextView tvVerifyStatus;
  @BindView(R.id.tv_status) MyTextView tvStatus;
  @BindView(R.id.tv_dial) MyTextView tvDial;
  @BindView(R.id.ll_verify1) LinearLayout llVerify1;
  @BindView(R.id.ll_verify2) LinearLayout llVerify2;
  @BindView(R.id.ll_verify) LinearLayout llVerify;
  @BindView(R.id.iv_qr) ImageView ivQr;
  @BindView(R.id.action_bar) MyActionBar actionBar;
  @BindView(R.id.tv_status_text) TextView tvStatusText;
  @BindView(R.id.ll_container) LinearLayout llContainer;
  @BindView(R.id.tv_order_no1) TextView tvOrderNo1;
  @BindView(R.id.tv_money) TextView tvMoney;
  @BindView(R.id.tv_remark) TextView tvRemark;
  @BindView(R.id.tv_order_no2) TextView tvOrderNo2;
  @BindView(R.id.tv_name_phone) TextView tvNamePhone;
  @BindView(R.id.tv_address_receive) TextView tvAddressReceive;
  @BindView(R.id.tv_cancel_order) TextView tvCancelOrder;
  @BindView(R.id.tv_action) TextView tvAction;
  @BindView(R.id.tv_order_no) TextView tvOrderNo;
  @BindView(R.id.tv_copy) TextView tvCopy;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.tv_create_time) TextView tvCreateTime;

  private String id;
  private String type;

  /**
   * Both extras are read back in getLayoutId, and type is sent unchanged with the detail request.
   */
  public static void startMe(Context context, String orderId, String type) {
    Intent intent = new Intent(context, SupplyOrderDetailActivity.class);
    intent.putExtra("id", orderId);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override protected void init() {
    super.init();
    getDetail();
  }

  /**
   * Null until the detail response arrives. The click handlers and the dialog read the order's
   * status, number and contact data from it.
   */
  private OrderDetailBean.OrderDetilBean orderDetil;

  private void getDetail() {
    ApiUtil.getApi()
        .feastOrSupplierOrderDetil(id, type)
        .compose(RxUtil.io_main(lifeSubject))
        .subscribe(new BaseObserver<OrderDetailBean>(context) {
          @Override public void receiveResult(OrderDetailBean orderDetailBean) {
            orderDetil = orderDetailBean.getOrderDetil();
            // Statuses 1 to 5 each set their own banner text, and 2 is the only one here that
            // makes the confirm-shipment button visible. Any other value leaves the banner as laid
            // out.
            switch (orderDetil.getOrderStatue()) {
              case 1:
                tvStatus.setText("待付款");
                tvStatus.setDrawableLeft(R.drawable.ic_clock_white, 25, 7);
                break;
              case 2:
                tvStatus.setText("待发货");
                tvStatus.setDrawableLeft(R.drawable.ic_receive_white, 25, 7);
                tvStatusText.setText("抓紧时间给用户发货吧~");
                tvCancelOrder.setText("确认发货");
                tvCancelOrder.setVisibility(View.VISIBLE);
                break;
              case 3:
                tvStatus.setText("待取货");
                tvStatus.setDrawableLeft(R.drawable.ic_receive_white, 25, 7);
                tvStatusText.setText("买家马上就要收到货啦~");
                break;
              case 4:
                tvStatus.setText("已完成");
                tvStatus.setDrawableLeft(R.drawable.ic_flower_white, 25, 7);
                tvStatusText.setText("买家已经收货啦~");
                break;
              case 5:
                tvStatus.setText("已评价");
                // Status 5 changes only the text, leaving the icon and hint as laid out.
                break;
            }
            GlideUtil.showWithUrl(orderDetil.getMerchantLogo(), ivShopLogo);
            // The header reuses tvShopName to show the order number after a label.
            tvShopName.setText("订单编号:" + orderDetil.getOrderNumber());
            tvNamePhone.setText(orderDetil.getReceiverName() + orderDetil.getReceiverPhone());
            tvAddressReceive.setText(orderDetil.getReceiverAddress());

            // One item_goods row is built per ordered product, showing its thumbnail, name,
            // quantity, unit and formatted price.
            List<MyOrderBean.OrderItemsBean> list = orderDetailBean.getOrderProductList();
            // Clearing first keeps rows from piling up if the detail is loaded again into the same
            // container.
            llContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
              MyOrderBean.OrderItemsBean item = list.get(i);
              View view =
                  LayoutInflater.from(SupplyOrderDetailActivity.this.context).inflate(R.layout.item_goods, llContainer, false);
              ImageView ivFace = view.findViewById(R.id.iv_face);
              TextView tvName = view.findViewById(R.id.tv_name);
              TextView tvNumber = view.findViewById(R.id.tv_number);
              TextView tvPrice = view.findViewById(R.id.tv_price);
              TextView tvGuige = view.findViewById(R.id.tv_guige);

              GlideUtil.showWithUrl(item.getProductThumbnail(), ivFace);
              tvName.setText(item.getProductName());
              tvNumber.setText("x:" + item.getProductAmount());
              tvGuige.setText("规格:" + item.getProductUnit());
              PriceUtil.setPriceFormat(item.getProductPrice(), tvPrice);

              llContainer.addView(view);
            }

            tvMoney.setText("¥" + orderDetil.getOrderPrice());
            tvRemark.setText(orderDetil.getOrderMessgae());
            tvOrderNo.setText(orderDetil.getOrderNumber());
            tvCreateTime.setText(orderDetil.getCreateDate());
            tvAddress.setText(orderDetil.getPayTime());
          }
        });
  }

  @Override protected int getLayoutId() {
    // The intent extras are read here. getDetail sends id and type as they stand, so both must be
    // set before it runs.
    id = getIntent().getStringExtra("id");
    type = getIntent().getStringExtra("type");
    return R.layout.activity_supply_order_detail;
  }

  @OnClick({
      R.id.tv_link, R.id.tv_dial, R.id.tv_action, R.id.tv_copy, R.id.tv_cancel_order
  }) public void onViewClicked(View view) {
    // Clicks before the detail has arrived are ignored, since every case reads orderDetil.
    if (orderDetil == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_link:
        // The chat opens with the merchant's user id converted to a string, plus the logo and name
        // for its header.
        ChatActivity.startMe(context, String.valueOf(orderDetil.getMerchantUserId()),
            orderDetil.getMerchantLogo(), orderDetil.getMerchantName());
        break;
      case R.id.tv_dial:
        // ACTION_DIAL only opens the dialer with the service number filled in, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetil.getServicePhone()));
        context.startActivity(intent);
        break;

      case R.id.tv_action:
        PayDialogHelper.showPayDialog(context, String.valueOf(orderDetil.getOrderPrice()),
            orderDetil.getOrderNumber(), orderDetil.getOrderType());
        break;
      case R.id.tv_copy:
        setClipboard(orderDetil.getOrderNumber());
        break;
      case R.id.tv_cancel_order:
        showDeleteDialog();
        break;
    }
  }

  private void setClipboard(String value) {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // Puts the order number on the clipboard as plain text under a fixed label, then confirms with
    // a short toast.
    ClipData clip = ClipData.newPlainText("Label", value);
    clipboard.setPrimaryClip(clip);
    ToastUtil.showShortToast("已成功复制");
  }

  private void showDeleteDialog() {
    // The dialog's own layout replaces the default content, and its text is changed only for
    // status 2.
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null, false);
    TextView tvText = view.findViewById(R.id.tv_text);
    if (orderDetil.getOrderStatue() == 2) {
      tvText.setText("确认发货？");
    }
    // The status is checked again on confirm, so for any other status the button only closes the
    // dialog.
    view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
      if (orderDetil.getOrderStatue() == 2) {
        returnOrder(orderDetil.getOrderNumber());
      }
      dialog.dismiss();
    });
    dialog.setView(view);
    dialog.show();
  }

  /**
   * 确定发货
   */
  private void returnOrder(String orderNumber) {
    // Unlike the detail request, this one uses io_mainWithoutLife rather than lifeSubject. On
    // success the screen closes instead of reloading the detail.
    ApiUtil.getApi()
        .notarizeShipments(orderNumber)
        .compose(RxUtil.io_mainWithoutLife())
        .subscribe(new BaseObserver<Object>(context) {
          @Override public void receiveResult(Object o) {
            SupplyOrderDetailActivity.this.finish();
          }
        });
  }
}
