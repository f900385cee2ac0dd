/*
 * Shows a dialog that displays the given score text; all setup happens in the constructor, so the
 * text is filled once when the dialog is built.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

/**
 * <pre>
 *     desc: 领取消费积分成功
 * </pre>
 */
public class TakeScoreSuccessDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private String score;

    public TakeScoreSuccessDialog(Context context, String score) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.score = score;
        setContentView(R.layout.dialog_take_score_success);
        TextView tvScore = (TextView) findViewById(R.id.tv_score);
        findViewById(R.id.iv_close).setOnClickListener(this);
        tvScore.setText(score);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, so every click that reaches here dismisses
        // the dialog.
        dismiss();
    }
}
