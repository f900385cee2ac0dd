/*
 * Changes the account's phone number using an SMS code. One click handler serves both buttons. The
 * timer button checks the phone's format and passes it to sendCode from BaseTimerActivity. Confirm
 * needs both fields non-empty, posts the phone and the code, and on success stores the new phone
 * locally and closes.
 */
package com.fenvolix.vegetableuser.ui.mine;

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
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

/**
 * 修改手机号: the new phone and the SMS code sent to it.
 */
public class UpdatePhoneActivity extends BaseTimerActivity {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdatePhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void init() {
        // Only the back arrow is set up; both fields start empty.
        ttb.setLeftFinish(this);
    }

    @OnClick({R.id.tv_timer, R.id.tv_confirm})
    public void clickEvent(View v) {
        // The phone is read before the branch because both buttons need it.
        String phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.tv_timer) {
            // Only an 11-digit number starting 1[3-9] gets a code: "13812345678" passes, while
            // "12812345678" or "1381234" is refused with a toast.
            if (RxDataTool.isPhone(phone)) {
                sendCode(phone);
            } else {
                ToastUtil.showShortToastDefault("请输入正确的手机号");
            }
            return;
        }
        String code = etVerify.getText().toString().trim();
        // Confirm checks only that both fields are present, not the phone's format; checking the
        // code is left to the server.
        if (RxDataTool.isEmpty(phone) || RxDataTool.isEmpty(code)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        ApiUtil.getApi().updatePhone(SpUtil.getUserId(), phone, code)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object object) {
                        // The stored "phone" changes only after the server has accepted the
                        // change.
                        SpUtil.putValue("phone", phone);
                        ToastUtil.showShortToastDefault("修改成功！");
                        finish();
                    }
                });
    }
}
