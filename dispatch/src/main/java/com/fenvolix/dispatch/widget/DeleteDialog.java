/*
 * Bottom sheet with delete and cancel for the item at the position given to the constructor.
 * Delete passes that position to the listener, and either button closes the sheet.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvolix.dispatch.R;

public class DeleteDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Set once in the constructor and never changed, so each dialog always reports the same
     * position.
     */
    private int position;

    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context, int position) {
        super(context, R.style.ActionSheetDialogStyle);
        this.position = position;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_delete);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // With no listener set, delete only closes the sheet, the same as cancel.
        if (v.getId() == R.id.tv_delete) {
            if (listener != null) {
                listener.onDelete(position);
            }
        }
        dismiss();
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onDelete(int position);
    }
}
