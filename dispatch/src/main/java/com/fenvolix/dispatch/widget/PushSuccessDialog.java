package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;

import com.fenvolix.dispatch.R;

/** Tells that the top-up by phone was handed in. */
public class PushSuccessDialog extends Dialog {

    public PushSuccessDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_push_success);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
