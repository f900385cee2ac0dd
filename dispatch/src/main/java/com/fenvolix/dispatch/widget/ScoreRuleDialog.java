/*
 * Static dialog showing the points rules from dialog_score_rule; its confirm button only dismisses
 * it.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;

import com.fenvolix.dispatch.R;

/** 积分规则. */
public class ScoreRuleDialog extends Dialog {

    public ScoreRuleDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_score_rule);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
