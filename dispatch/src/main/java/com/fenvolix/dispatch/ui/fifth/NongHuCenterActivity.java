/*
 * Shows a header image and a name that load from supplierManager when the screen opens, plus two
 * entries that open other screens. If the request fails, BaseObserver handles the error and the
 * activity then closes itself, so the screen does not stay open without its data.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.NongHuCenterBean;
import com.fenvolix.dispatch.util.ApiUtil;

public class NongHuCenterActivity extends BackActivity {


    @BindView(R.id.iv_header)
    ImageView ivHeader;
    /**
     * The name field is bound to the tv_status view.
     */
    @BindView(R.id.tv_status)
    TextView tvName;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context,NongHuCenterActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi().supplierManager()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<NongHuCenterBean>(context,false) {
                    @Override
                    public void receiveResult(NongHuCenterBean nongHuCenterBean) {
                        // The header is loaded from getSupplierThumbnai and shown as a circular
                        // image.
                        GlideUtil.showCircleImg(nongHuCenterBean.getSupplierThumbnai(),ivHeader);
                        tvName.setText(nongHuCenterBean.getSupplierName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the base error handling in place; finish then closes
                        // the screen because it has nothing to show.
                        super.onError(e);
                        NongHuCenterActivity.this.finish();
                    }
                });
    }

    @OnClick({R.id.ll_1,R.id.ll_2})
    public void clickEvents(View view) {
        // Both entries share this handler, and the clicked view's id decides where to go. ll_1
        // opens NongHuOrderActivity, and ll_2 opens MulYuEActivity with the argument "3".
        switch (view.getId()){
            case R.id.ll_1:
                NongHuOrderActivity.startMe(context);
                break;
            case R.id.ll_2:
                MulYuEActivity.startMe(context,"3");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nonghu_center;
    }
}
