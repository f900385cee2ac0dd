/*
 * Reuses the shared dialog_success layout with the exchange-success text in tv_content; confirm
 * only dismisses it and reports nothing back to the caller.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

/** Tells that the points were exchanged for likes. */
public class ScoreSuccessDialog extends Dialog {

    public ScoreSuccessDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_success);
        ((TextView) findViewById(R.id.tv_content)).setText("兑换成功");
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
