/*
 * Shows the merchant centre screen. On init it requests the merchant summary and fills the avatar,
 * name, status and category labels; if the request fails, it closes the screen. Taps on five entry
 * rows open the shop management, goods, sale, order and MulYuEActivity screens, and the QR icon
 * opens ScanActivity. A result returned through onActivityResult is parsed as a ZXing scan, and
 * any non-empty content opens OrderDetailActivity.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopCenterInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;

public class ShopCenterActivity extends BackActivity {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Starts the screen without extras; everything it shows comes from the request made in init.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, ShopCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center;
    }

    @Override
    protected void init() {
        super.init();
        // The request goes through RxUtil.io_main with lifeSubject, and the reply reaches
        // receiveResult or onError on the observer below.
        ApiUtil.getApi()
                .merchantCentre()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ShopCenterInfoBean>(context) {
                    @Override
                    public void receiveResult(ShopCenterInfoBean shopCenterInfoBean) {
                        GlideUtil.showCircleImg(shopCenterInfoBean.getMerchantLogo(), ivHeader);
                        tvName.setText(shopCenterInfoBean.getNikeName());
                        // 商铺状态
                        String shopStatus = "营业中";
                        if (shopCenterInfoBean.getMerchantStatue() == 0) {
                            shopStatus = "店铺关门";
                        }
                        tvStatus.setText("营业状态:" + shopStatus);
                        tvType.setText("所属类目:" + shopCenterInfoBean.getTypeName());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        super.onError(responeThrowable);
                        // After the base observer has handled the error, the screen is closed
                        // instead of being left with empty labels.
                        finish();
                    }
                });
    }

    @OnClick({R.id.ll_1,
            R.id.ll_2,
            R.id.ll_3,
            R.id.ll_4,
            R.id.ll_5,
            R.id.iv_qr
    })
    public void clickEvents(View view) {
        // One handler serves all six bound ids; an id outside this switch does nothing.
        switch (view.getId()) {
            case R.id.ll_1:
                ManageShopActivity.startMe(context);
                break;
            case R.id.ll_2:
                SubmitGoodsActivity.startMe(context);
                break;
            case R.id.ll_3:
                SubmitSaleActivity.startMe(context);
                break;
            case R.id.ll_4:
                ShopOrderActivity.startMe(context);
                break;
            case R.id.ll_5:
                // The ll_5 row passes "2" as the second argument to MulYuEActivity.startMe.
                MulYuEActivity.startMe(context, "2");
                break;
            case R.id.iv_qr:
                ScanActivity.startMe(context);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ZXing's parseActivityResult returns null when the request code is not its own, so
        // unrelated results fall through. A cancelled scan yields null contents, which the isEmpty
        // check skips.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            LogUtil.d("qr result :" + contents);
            if (!TextUtils.isEmpty(contents)) {
                // The scanned text is passed unchanged to OrderDetailActivity, together with "1".
                OrderDetailActivity.startMe(this, contents, "1");
            }
        }
    }
}
