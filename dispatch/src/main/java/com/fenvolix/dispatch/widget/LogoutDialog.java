/*
 * A non-cancelable dialog built from dialog_logout whose only exit is tv_confirm. That tap, wired
 * through ButterKnife.bind, dismisses the dialog and starts LoginActivity with the argument "1".
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.ui.login.LoginActivity;

public class LogoutDialog extends Dialog{

    private Context context;
    private String orderNumber;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public LogoutDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);

        this.context = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_logout);
        // Binding must follow setContentView, since the binding looks up tv_confirm inside the
        // window's decor view.
        ButterKnife.bind(this);
        setCancelable(false);
    }

    @OnClick(R.id.tv_confirm)
    public void clicks(View view) {
        dismiss();
        LoginActivity.startMe(context, "1");
    }
}
