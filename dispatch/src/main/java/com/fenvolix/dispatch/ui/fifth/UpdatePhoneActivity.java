/*
 * Lets the user change the bound phone number using a code. clickEvents routes the timer button to
 * the inherited sendCode for the new number, and the confirm button to updatePhone. updatePhone
 * checks the inputs and sends old number, new number and code to the server, closing the screen
 * once a result arrives.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseTimerActivity;
import com.fenvolix.dispatch.util.ApiUtil;

public class UpdatePhoneActivity extends BaseTimerActivity {
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdatePhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_timer})
    public void clickEvents(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                updatePhone();
                break;
            case R.id.tv_timer:
                // The code is requested for the new number as typed so far, trimmed; the second
                // argument is passed as given.
                sendCode(etNewPhone.getText().toString().trim(), "2");
                break;
        }
    }

    private void updatePhone() {
        String phone = etNewPhone.getText().toString().trim();
        String oldPhone = etOldPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Only the new number and the code must be non-empty; the old number is sent trimmed even
        // if blank.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        // Parameter order is new phone, old phone, code; swapping the first two changes which
        // number the request carries as new.
        ApiUtil.getApi().updatePhone(phone, oldPhone, code)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("修改成功");
                        // finish is reached only from receiveResult, so a failed request leaves
                        // the screen open.
                        finish();
                    }
                });
    }


}
