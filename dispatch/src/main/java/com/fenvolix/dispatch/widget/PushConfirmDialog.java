/*
 * Dialog that shows the phone number and amount of a pending order, and on confirm sends the order
 * number and phone to the payPhone endpoint. The confirm button is disabled while the request
 * runs. On a result the dialog closes and a PushSuccessDialog is shown; cancel simply closes the
 * dialog.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.util.ApiUtil;

public class PushConfirmDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private String phone;
    /**
     * Only shown in the money view and not sent with the request.
     */
    private String money;
    private String orderNumber;
    private TextView etPhone;

    public PushConfirmDialog(Context context, String phone, String money, String orderNumber) {
        // Views are set up in the constructor, so the dialog is ready to show once built.
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.phone = phone;
        this.money = money;
        this.orderNumber = orderNumber;

        setContentView(R.layout.dialog_push_confirm);
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvMoney = findViewById(R.id.tv_money);
        // The number is shown after a fixed label, and money is shown as given.
        tvPhone.setText("手机号码:" + phone);
        tvMoney.setText(money);

        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Other view ids are ignored.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The dialog is dismissed only in receiveResult, and PushSuccessDialog is shown
                // after that. Until a result arrives, the dialog stays open and confirm is disabled.
                view.setEnabled(false);
                // doOnTerminate re-enables confirm on both success and error, so after a failed
                // request the user can tap confirm again without reopening the dialog.
                ApiUtil.getApi().payPhone(orderNumber, phone)
                        .compose(RxUtil.io_mainWithoutLife())
                        .doOnTerminate(() -> view.setEnabled(true))
                        .subscribe(new BaseObserver(context) {
                            @Override
                            public void receiveResult(Object result) {
                                dismiss();
                                // Shown with the same context after this dialog closes.
                                new PushSuccessDialog(context).show();
                            }
                        });
                break;
        }

    }
}
