/*
 * Done and cancel callbacks for picker dialogs, each given the dialog.
 */
package com.fenvolix.common.widget.pick;

public interface ActionListener {
    void onCancelClick(BaseDialogFragment dialog);

    void onDoneClick(BaseDialogFragment dialog);
}
