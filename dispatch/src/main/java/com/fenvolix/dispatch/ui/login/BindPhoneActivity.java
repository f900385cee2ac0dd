/*
 * Receives the WeChat data from the login flow, takes a phone number from the user and sends both
 * to authorizationPhone; on success the user is told to log in again and the screen closes.
 */
package com.fenvolix.dispatch.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.BindPhoneBean;
import com.fenvolix.dispatch.util.ApiUtil;

/** A WeChat user the server doesn't know yet binds a phone number to the WeChat account. */
public class BindPhoneActivity extends BackActivity {

    public static void startMe(Context context, BindPhoneBean bean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // The bean travels as a Serializable extra, so BindPhoneBean must stay serializable for
        // the cast in init to work.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {
        super.init();
        BindPhoneBean bean = (BindPhoneBean) getIntent().getSerializableExtra("bean");
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Only emptiness is checked here; the number's format is left to the server.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("手机号不能为空");
                return;
            }
            // getWxExtra from the passed bean links the phone to that WeChat account.
            ApiUtil.getApi().authorizationPhone(phone, bean.getWxExtra())
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<Object>(context) {
                        @Override
                        public void receiveResult(Object o) {
                            // Closing returns to whichever screen started this one.
                            ToastUtil.showShortToast("绑定成功，请重新登录");
                            finish();
                        }
                    });
        });
    }
}
