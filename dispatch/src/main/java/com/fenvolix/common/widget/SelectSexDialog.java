/*
 * Two-choice dialog whose option rows close it and then report their own displayed text to the
 * listener; cancel closes it without reporting.
 */
package com.fenvolix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenvolix.common.R;

/** Offers 男 and 女; the chosen one goes to the listener. */
public class SelectSexDialog extends Dialog {

    private SelectSexListener listener;

    public SelectSexDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_select_sex);
        for (int id : new int[]{R.id.tv_man, R.id.tv_woman}) {
            TextView tv = findViewById(id);
            tv.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    // The reported value is the TextView's text, so changing the layout's labels
                    // changes what the listener receives; with no listener set, a choice only
                    // closes the dialog.
                    listener.sex(tv.getText().toString());
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(SelectSexListener listener) {
        this.listener = listener;
    }

    public interface SelectSexListener {
        void sex(String sex);
    }
}
