package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.fenvolix.common.widget.UpdateValueDialog;
import com.fenvolix.dispatch.R;

/** 积分换赞: asks how many likes to get for points, showing the user's points and what one like costs. */
public class ScoreChangeDialog extends UpdateValueDialog {

    private final String type;
    private final EditText etValue;
    private String gap;

    public ScoreChangeDialog(Context context, String type) {
        super(context, "积分换赞");
        this.type = type;
        etValue = findViewById(R.id.et_value);
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** Points that one like costs. */
    public void setGap(String gap) {
        this.gap = gap;
    }

    /** The user's points. */
    public void setData(String integral) {
        etValue.setHint("当前积分" + integral + "，" + gap + "积分换1个赞");
    }

    public void setListener(SelectGoodsDialog.ConfirmListener listener) {
        setListener(value -> listener.onConfirm(type, value));
    }
}
