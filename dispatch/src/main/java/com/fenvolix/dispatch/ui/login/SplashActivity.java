/*
 * Splash screen that waits for privacy-policy consent, asks for runtime permissions, then opens
 * the main screen. init reads the stored "isagree" flag. When the flag is "1" it hides the entry
 * panel and goes straight to into. Otherwise the panel stays until the user ticks the checkbox and
 * taps enter; enter saves the flag and runs init again, which now takes the first branch. into
 * asks for four permissions at once, and only if all are granted does it wait three seconds, start
 * MainActivity and finish.
 */
package com.fenvolix.dispatch.ui.login;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.base.BaseActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.cb_register)
    CheckBox checkBox;
    @BindView(R.id.ll_enter)
    View llEnter;

    @Override
    protected void init() {

        // Only the exact string "1" counts as consent; a missing value or any other string leaves
        // the entry panel showing.
        if ("1".equals(SpUtil.getValue("isagree"))) {
            llEnter.setVisibility(View.GONE);
            into();
        }


    }

    /**
     * Opens the privacy policy page in the shared web screen, with a fixed title and the policy
     * URL.
     */
    @OnClick(R.id.tv_policy)
    public void policy() {
        CommonWebActivity.startMe(context,"用户隐私协议", WebUrl.YINSI);
    }

    private void into() {
        // RxPermissions emits a single true only when every one of the four permissions is
        // granted.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .flatMap(new Function<Boolean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<Long> apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The three-second timer is the splash delay; its single tick reaches
                            // receiveResult, which opens the main screen.
                            return Observable.timer(3, TimeUnit.SECONDS);
                        }
                        // On refusal the entry panel is shown again so the user can retry by
                        // tapping enter, and the error goes to BaseObserver instead of the success
                        // callback.
                        llEnter.setVisibility(View.VISIBLE);
                        return Observable.error(new Throwable("请授予相应的权限，否则无法使用"));
                    }
                }).subscribe(new BaseObserver(context, false) {
            @Override
            public void receiveResult(Object o) {
                MainActivity.startMe(context);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_enter)
    public void enter() {
        if (!checkBox.isChecked()){
            ToastUtil.showShortToast("请先同意隐私协议");
            return;
        }

        // The flag is saved before init runs again, so init now passes its check and hides the
        // panel.
        SpUtil.putValue("isagree","1");
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
