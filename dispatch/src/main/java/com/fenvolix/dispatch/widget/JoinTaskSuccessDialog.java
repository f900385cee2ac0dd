/*
 * Success dialog on the shared dialog_success layout, with tv_content set to the joined-task
 * message; confirm only dismisses it.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

/** Tells that the user joined the task. */
public class JoinTaskSuccessDialog extends Dialog {

    public JoinTaskSuccessDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_success);
        ((TextView) findViewById(R.id.tv_content)).setText("参与成功，等待发布者揭晓");
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
