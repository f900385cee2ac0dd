/*
 * Base class for pickers that can appear either as a dialog or embedded as a view. Subclasses
 * build their content in createDialog or createView, which DialogFragment's own hooks call, and
 * pass their done and cancel views to attachActions. newInstance fills requestCode and
 * actionListener, so one listener can serve several pickers and tell them apart by getRequestCode.
 */
package com.fenvolix.common.widget.pick;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A picker shown as a dialog (createDialog) or inline (createView); its done and cancel buttons,
 * wired by attachActions, tell the ActionListener and close it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected int requestCode;
    protected ActionListener actionListener;

    /**
     * Creates the subclass through its no-argument constructor. A subclass without an accessible
     * one fails here with an IllegalStateException that wraps the reflective error.
     */
    public static <T extends BaseDialogFragment> T newInstance(Class<T> clazz, int requestCode, ActionListener listener) {
        T dialog;
        try {
            dialog = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        dialog.requestCode = requestCode;
        dialog.actionListener = listener;
        return dialog;
    }

    public int getRequestCode() {
        return requestCode;
    }

    protected abstract Dialog createDialog(Bundle savedInstanceState);

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In dialog mode the content already lives in the dialog built by createDialog. Returning
        // null keeps DialogFragment from replacing it with another view.
        return getShowsDialog() ? null : createView(inflater, container, savedInstanceState);
    }

    protected void attachActions(View done, View cancel) {
        // The listener runs before dismiss, so it can still read the picker's selection.
        done.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onDoneClick(this);
            }
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCancelClick(this);
            }
            dismiss();
        });
    }
}
