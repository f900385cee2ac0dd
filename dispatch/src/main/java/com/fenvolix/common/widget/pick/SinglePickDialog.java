/*
 * A one-wheel picker over a list of PickerItem values. Either display path inflates the same
 * layout and hands its views to setup, which fills the wheel with items and attaches the done and
 * cancel actions. getSelectedItem reads back the current choice.
 */
package com.fenvolix.common.widget.pick;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolix.common.R;

import java.util.ArrayList;
import java.util.List;

import top.defaults.view.PickerView;
import top.defaults.view.PickerViewDialog;

/** Lets the user pick one of the items on a wheel. */
public class SinglePickDialog<T extends PickerView.PickerItem> extends BaseDialogFragment {

    /**
     * Starts empty, so an instance made with the no-argument constructor shows an empty wheel.
     */
    private List<T> items = new ArrayList<>();
    private PickerView pickerView;

    public SinglePickDialog() {
    }

    /**
     * Sets the base fields directly rather than through newInstance. The list is kept by
     * reference, not copied.
     */
    public SinglePickDialog(int requestCode, ActionListener listener, List<T> items) {
        this.requestCode = requestCode;
        this.actionListener = listener;
        this.items = items;
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.dialog_single_pick);
        setup(dialog.findViewById(R.id.pickerView), dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_single_pick, container, false);
        setup(view.findViewById(R.id.pickerView), view.findViewById(R.id.done), view.findViewById(R.id.cancel));
        return view;
    }

    private void setup(PickerView picker, View done, View cancel) {
        pickerView = picker;
        pickerView.setItems(items);
        attachActions(done, cancel);
    }

    /**
     * Returns the wheel's current item as T; only usable after setup has stored pickerView.
     */
    public T getSelectedItem() {
        return pickerView.getSelectedItem();
    }
}
