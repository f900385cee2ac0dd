/*
 * Wires the phone-and-password button, the register button and the WeChat button to the login
 * helpers of BaseLoginActivity, which does the sign-in itself.
 */
package com.fenvolix.dispatch.ui.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import cn.sharesdk.wechat.friends.Wechat;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseLoginActivity;

/** Logs in by phone and password, or by WeChat; type "1" goes back where it came from afterwards. */
public class LoginActivity extends BaseLoginActivity {

    public static void startMe(Context context) {
        // Passes a null type, so the plain flow after login applies.
        startMe(context, null);
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        super.init();
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etPwd = findViewById(R.id.et_pwd);
        // Both fields are trimmed before login, and the fixed third string is passed as it stands.
        findViewById(R.id.tv_login).setOnClickListener(v ->
                login(etPhone.getText().toString().trim(), etPwd.getText().toString().trim(), "shusongzhe_general"));
        findViewById(R.id.tv_register).setOnClickListener(v -> RegisterActivity.startMe(context));
        // Wechat.NAME names the ShareSDK WeChat platform for the third-party login.
        findViewById(R.id.tv_wechat).setOnClickListener(v -> loginThird(Wechat.NAME));
    }
}
