/*
 * A success dialog whose two controls both dismiss it; only tv_confirm then calls the optional
 * ShareListener.onShare, while iv just closes it.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenvolix.dispatch.R;

public class JoinSuccessDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public JoinSuccessDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;

        setContentView(R.layout.dialog_join_success);

        findViewById(R.id.iv).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissing comes first, so the dialog is already closing when onShare runs.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onShare();
                }
                break;
        }
    }

    public interface ShareListener {
        void onShare();
    }

    private ShareListener listener;

    /**
     * With no listener set, tv_confirm behaves like iv and only closes the dialog.
     */
    public void setListener(ShareListener listener) {
        this.listener = listener;
    }
}
