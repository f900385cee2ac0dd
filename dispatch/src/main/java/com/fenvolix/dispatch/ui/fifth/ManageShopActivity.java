/*
 * Shows and edits the merchant's shop profile. init loads the profile and fills the header image,
 * name, status switch, type and introduction. Each later edit sends one request and, on success,
 * updates only the matching view. A logo change goes through the photo picker of
 * BasePhotoActivity: imagePath receives a local file, uploads it, and then saves the returned
 * value as the logo. The name dialog reports back through this class's own onConfirm, while the
 * introduction dialog uses its own listener.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.RatioImageView;
import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopCenterInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

public class ManageShopActivity extends BasePhotoActivity implements UpdateValueDialog.UpdateListener {
    @BindView(R.id.iv_header)
    RatioImageView ivHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.s_status)
    Switch sStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tvnation_setting)
    TextView tvnationSetting;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ManageShopActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_shop;
    }

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi()
                .merchantCentre()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ShopCenterInfoBean>(context) {
                    @Override
                    public void receiveResult(ShopCenterInfoBean bean) {
                        GlideUtil.showCircleImg(bean.getMerchantLogo(), ivHeader);
                        tvShopName.setText(bean.getNikeName());
                        // A status of 1 checks the switch; any other value leaves it unchecked.
                        sStatus.setChecked(bean.getMerchantStatue() == 1);
                        tvType.setText(bean.getTypeName());
                        tvIntroduce.setText(bean.getMerchantIntroduce());
                    }
                });
        // This is a click listener rather than a change listener, so the setChecked call made
        // while loading sends no update. By the time onClick runs the Switch has already toggled
        // itself, so isChecked() gives the new state, which is sent as "1" or "0".
        sStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtil.getApi()
                        .updateMerchantStatue(sStatus.isChecked() ? "1" : "0")
                        .compose(RxUtil.io_main(lifeSubject))
                        .subscribe(new BaseObserver<Object>(context) {
                            // No UI change is needed on success, because the switch already shows
                            // the state that was sent.
                            @Override
                            public void receiveResult(Object o) {
                            }
                        });
            }
        });
    }

    @OnClick(R.id.iv_header)
    public void selectImg() {
        openSelectDialog();
    }


    @Override
    public void imagePath(String zipPath) {
        // Chains two requests. The file is uploaded as the "img1" part, and flatMap passes the
        // String result to updateLogo. If the upload fails, the logo update is never sent and the
        // header keeps its old image.
        ApiUtil.getApi()
                .releaseDynamicImg(RxParamUtil.get("img1", new File(zipPath)))
                .compose(RxUtil.io_main(lifeSubject))
                .flatMap(new Function<String, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(String logo) throws Exception {
                        return ApiUtil.getApi()
                                .updateLogo(logo)
                                .compose(RxUtil.io_main(lifeSubject));
                    }
                })
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object data) {
                        // Shows the local file that was picked instead of fetching the uploaded
                        // copy again.
                        GlideUtil.showCircleWithPath(zipPath, ivHeader);
                    }
                });
    }

    // 修改店铺名称
    @OnClick(R.id.tv_shop_name)
    public void updateShopName() {
        UpdateValueDialog dialog = new UpdateValueDialog(context, "修改店铺名称");
        // Uses this activity as the listener, so the entered value arrives in onConfirm below,
        // which saves the shop name.
        dialog.setListener(this);
        dialog.show();
    }

    @OnClick(R.id.tv_introduce)
    public void updateShopIntroduce() {
        // 修改店铺介绍
        UpdateValueDialog dialog = new UpdateValueDialog(context, "修改店铺介绍");
        dialog.setListener(new UpdateValueDialog.UpdateListener() {
            @Override
            public void onConfirm(String value) {
                ApiUtil.getApi()
                        .updateMerchantIntroduce(value)
                        .compose(RxUtil.io_main(lifeSubject))
                        .subscribe(new BaseObserver<Object>(context) {
                            @Override
                            public void receiveResult(Object o) {
                                // The entered value is shown only after the server accepts it; on
                                // failure the old introduction stays.
                                tvIntroduce.setText(value);
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Handles only the shop name dialog, because the introduction dialog is given its own
     * listener.
     */
    @Override
    public void onConfirm(String value) {
        ApiUtil.getApi()
                .updateMerchantName(value)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        tvShopName.setText(value);
                    }
                });
    }
}
