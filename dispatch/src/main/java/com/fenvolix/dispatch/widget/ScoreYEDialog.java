package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;

import com.fenvolix.dispatch.R;

/** Tells that the withdrawn points went to the balance. */
public class ScoreYEDialog extends Dialog {

    public ScoreYEDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_score_ye);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
