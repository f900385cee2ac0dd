/*
 * Lets a user reset a password with a phone number, an SMS code and a new password entered twice.
 * The timer button calls the inherited sendCode once the phone number passes RxDataTool.isPhone.
 * Confirm checks that all four fields are filled and that the two passwords match before sending
 * userForgetPassword.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseTimerActivity;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

/**
 * 忘记密码
 */
public class ForgotPasswordActivity extends BaseTimerActivity {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void init() {
        ttb.setLeftFinish(this);
    }

    /**
     * One handler for both bound views, chosen by ID. If isPhone rejects the number, nothing
     * happens and no message is shown.
     */
    @OnClick({R.id.tv_timer, R.id.tv_confirm})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_timer:
                String phone = etPhone.getText().toString().trim();
                if (RxDataTool.isPhone(phone))
                    sendCode(phone);
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * All four fields are trimmed first, so leading and trailing spaces are never sent.
     */
    private void confirm() {
        String phone = etPhone.getText().toString().trim();
        String verifyCode = etVerify.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        if (RxDataTool.isEmpty(phone) || RxDataTool.isEmpty(verifyCode) || RxDataTool.isEmpty(password) || RxDataTool.isEmpty(passwordAgain)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        // The comparison runs on the trimmed values, so "abc " and "abc" count as the same
        // password.
        if (!password.equals(passwordAgain)) {
            ToastUtil.showShortToastDefault("两次输入的密码不一样");
            return;
        }
        ApiUtil.getApi()
                .userForgetPassword(phone, password, verifyCode)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {

                    // The success handler is empty: the screen stays open with its fields filled.
                    @Override
                    public void receiveResult(Object dataBean) {
                    }
                });
    }
}
