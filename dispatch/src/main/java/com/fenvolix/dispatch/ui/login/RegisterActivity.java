/*
 * Collects a phone, a code and a password typed twice, checks them locally and sends phone, code
 * and password to register; the timer button asks for a code through BaseTimerActivity's sendCode,
 * and the policy link opens a web page.
 */
package com.fenvolix.dispatch.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.base.BaseTimerActivity;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseTimerActivity {

    /**
     * Filled by ButterKnife from the layout; the second password field is only compared and never
     * sent.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.cb_register)
    CheckBox cbRegister;


    public static void startMe(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    /**
     * All four ids route to this one method; an id outside the switch does nothing.
     */
    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_timer,R.id.tv_policy})
    public void clickEvent(View view) {
        switch (view.getId()) {

            case R.id.tv_register:
                register();
                break;

            case R.id.tv_login:
                // Finishing returns to the screen that opened registration.
                finish();
                break;

            case R.id.tv_timer:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号不能为空");
                    return;
                }
                // The phone is checked only for emptiness before a code is requested; the "0"
                // argument is passed as it stands.
                sendCode(phone, "0");
                break;

            case R.id.tv_policy:
                CommonWebActivity.startMe(context,"用户隐私协议", WebUrl.YINSI);
                break;
        }
    }

    private void register() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd1.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows: empty
        // fields, then length, then match, then consent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("手机号或验证码或密码不能为空");
            return;
        }
        // Only the length is checked: any 11 characters pass, e.g. "13800000000", while a 10-digit
        // number is refused.
        if (phone.length() != 11) {
            ToastUtil.showShortToast("手机号格式不正确");
            return;
        }
        // Both passwords are trimmed before comparing, so "abc " and "abc" count as equal.
        if (!pwd.equals(etPwd2.getText().toString().trim())) {
            ToastUtil.showShortToast("两次输入的密码不一致");
            return;
        }
        if (!cbRegister.isChecked()) {
            ToastUtil.showShortToast("请同意用户隐私协议");
            return;
        }
        Map<String, String> params = new HashMap<>();
        ApiUtil.getApi().register(phone, code, pwd)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object s) {
                        ToastUtil.showShortToast("注册成功");
                        // No login happens here; closing leaves the user where registration
                        // started.
                        finish();


                    }
                });

    }
}
