/*
 * Reuses the parent screen's layout, fields and click handling, and takes over only the confirm
 * button. A tap there checks that all four trimmed fields are filled and both passwords match,
 * then posts phone, password and code to userRegister; every other click falls through to the
 * parent.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

/**
 * 注册: the form of 忘记密码 (phone, SMS code, password twice) sent to userRegister. The new store
 * logs in with state "0" and is sent to certification.
 */
public class RegisterActivity extends ForgotPasswordActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void init() {
        // The parent's init runs first so its views and title bar exist before the title is
        // replaced.
        super.init();
        ttb.setTitle("注册");
    }

    @Override
    public void clickEvent(View v) {
        if (v.getId() != R.id.tv_confirm) {
            super.clickEvent(v);
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String verifyCode = etVerify.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        if (RxDataTool.isEmpty(phone) || RxDataTool.isEmpty(verifyCode) || RxDataTool.isEmpty(password) || RxDataTool.isEmpty(passwordAgain)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        // Compared after trimming and case-sensitively, so passwords differing only in outer
        // spaces count as equal.
        if (!password.equals(passwordAgain)) {
            ToastUtil.showShortToastDefault("两次输入的密码不一样");
            return;
        }
        // The observer receives the whole HttpResult, so success is judged here with isOk() rather
        // than by an unwrapped payload.
        ApiUtil.getApi()
                .userRegister(phone, password, verifyCode)
                .compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult value) {
                        ToastUtil.showShortToastDefault(value.getMsg());
                        // On failure the screen stays open with the entered values, so the user
                        // can correct them and send again.
                        if (value.isOk()) finish();
                    }
                });
    }
}
