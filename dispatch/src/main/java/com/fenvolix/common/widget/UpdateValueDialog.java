/*
 * Builds the whole dialog in its constructor: it sets the layout, titles it, and wires cancel and
 * confirm. setListener can be called any time before the user confirms, because the confirm
 * handler reads the field only when clicked.
 */
package com.fenvolix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.common.R;

/** Asks for one value under a title; confirm hands the trimmed text to the listener. */
public class UpdateValueDialog extends Dialog {

    private UpdateListener listener;

    public UpdateValueDialog(Context context, String title) {
        super(context);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_update_value);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        EditText etValue = findViewById(R.id.et_value);
        etValue.setHint("请输入" + title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The dialog closes first and then reports. An empty or all-space entry still reaches
            // the listener as "", and with no listener set, confirm only closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onConfirm(etValue.getText().toString().trim());
            }
        });
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener {
        void onConfirm(String value);
    }
}
