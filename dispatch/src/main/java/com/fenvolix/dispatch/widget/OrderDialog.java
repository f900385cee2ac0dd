/*
 * A non-cancelable dialog that reuses the dialog_logout layout. Its tv_confirm tap, bound through
 * ButterKnife, dismisses the dialog, calls App's finishAllActivity and then starts LoginActivity
 * with no extra argument.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.ui.login.LoginActivity;

public class OrderDialog extends Dialog {

    private Context context;

    public OrderDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);

        this.context = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_logout);
        ButterKnife.bind(this);
        setCancelable(false);
    }

    @OnClick(R.id.tv_confirm)
    public void clicks(View view) {
        dismiss();
        // Order matters: LoginActivity is started only after finishAllActivity has run.
        App.getAppInstance().finishAllActivity();
        LoginActivity.startMe(context);
    }
}
