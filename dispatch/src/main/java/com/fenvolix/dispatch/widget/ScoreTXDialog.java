package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;

/** Asks how many of the user's points (shown as the hint) to withdraw. */
public class ScoreTXDialog extends UpdateValueDialog {

    public ScoreTXDialog(Context context, String score) {
        super(context, "提现积分");
        EditText etValue = findViewById(R.id.et_value);
        etValue.setHint("当前积分" + score);
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
