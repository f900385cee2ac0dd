/*
 * First step of the phone top-up: shows the amount, checks that a phone number was typed, and
 * passes phone, money and order number on to PushConfirmDialog.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;

/**
 * 帮我充话费: asks for the phone the order's top-up goes to, then PushConfirmDialog confirms it.
 */
public class PushPhoneDialog extends Dialog {

    public PushPhoneDialog(Context context, String money, String orderNumber) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_push_phone);
        ((TextView) findViewById(R.id.tv_money)).setText("话费:" + money + "元");
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The input is trimmed, so blanks alone count as empty; the number's format is not
            // checked here.
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("请输入手机号码");
                return;
            }
            // This dialog closes before the confirm dialog opens, so only one shows at a time; the
            // confirm dialog gets the same context, money and order number.
            dismiss();
            new PushConfirmDialog(context, phone, money, orderNumber).show();
        });
    }
}
