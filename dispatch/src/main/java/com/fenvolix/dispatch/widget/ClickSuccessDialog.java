/*
 * Shows a message that the user's like for the given name succeeded, and closes when the view with
 * id iv is tapped.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

/**
 * 点赞成功的弹窗
 *
 */

public class ClickSuccessDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public ClickSuccessDialog(Context context, String praiseName) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_click_success);
        findViewById(R.id.iv).setOnClickListener(this);
        TextView tvName = findViewById(R.id.tv_name);
        // praiseName fills the %s on the second line of the message, after the line break.
        tvName.setText(String.format("恭喜您，\n为%s点赞成功", praiseName));
    }

    @Override
    public void onClick(View v) {
        dismiss();

    }
}
