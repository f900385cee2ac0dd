/*
 * Non-cancelable notice dialog with three actions. Confirm notifies the ConfirmListener and closes
 * the dialog. Refuse closes it and exits the app through App. The agreement link opens
 * CommonWebActivity with the privacy page URL and leaves the dialog open. Back presses and outside
 * touches are disabled, so the user closes it with one of the two buttons.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.ui.main.CommonWebActivity;

/**
 * <pre>
 *     desc: 第一步-提示
 * </pre>
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ConfirmListener listener;

    public TipDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_tip);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_refuse).setOnClickListener(this);
        findViewById(R.id.tv_xy).setOnClickListener(this);

        // Blocks back-key and outside-touch dismissal, so the user must choose confirm or refuse.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm still dismisses the dialog when no listener is set.
                if (null != listener) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_refuse:
                dismiss();
                App.getAppInstance().exitApp();
                break;
            case R.id.tv_xy:
                CommonWebActivity.startMe(context, "用户隐私协议", WebUrl.YINSI);
                break;
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {

        void onConfirm();
    }
}
