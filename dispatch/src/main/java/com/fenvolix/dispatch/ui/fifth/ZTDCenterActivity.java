/*
 * Shows the pickup store's avatar and name and routes to its order, balance and scan screens. init
 * requests the store info once; a result fills the header image and name, while an error closes
 * the screen after the base observer's own handling. Taps are dispatched by view id, and scan
 * results coming back through onActivityResult open an order detail for the scanned code.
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
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ZTDCenterBean;
import com.fenvolix.dispatch.util.ApiUtil;

public class ZTDCenterActivity extends BackActivity {


    @BindView(R.id.iv_header)
    ImageView ivHeader;
    /**
     * Bound to the status view id but filled with the store name.
     */
    @BindView(R.id.tv_status)
    TextView tvName;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ZTDCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ztd_center;
    }

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi().takegoodsAddreMessage()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ZTDCenterBean>(context, false) {
                    @Override
                    public void receiveResult(ZTDCenterBean bean) {
                        GlideUtil.showCircleImg(bean.getThumbnail(), ivHeader);
                        tvName.setText(bean.getStoreName());
                    }

                    // An error ends the activity, so the screen is not left showing without store
                    // data.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finish();
                    }
                });
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.iv_qr})
    public void clickEvents(View view) {
        // Ids other than the three bound ones fall through with no action.
        switch (view.getId()) {
            case R.id.iv_qr:
                ScanActivity.startMe(context);
                break;
            case R.id.ll_1:
                ZTDOrderActivity.startMe(context);
                break;
            case R.id.ll_2:
                MulYuEActivity.startMe(context, "4");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // ZXing returns null for results whose request code is not its own, so those are ignored
        // here.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            String qrCode = scanResult.getContents();
            LogUtil.d("qr result :" + qrCode);
            // A null or empty content, as from a cancelled scan, opens nothing.
            if (!TextUtils.isEmpty(qrCode)) {
                ZTDQROrderDetailActivity.startMe(this, qrCode);
            }
        }
    }

}
