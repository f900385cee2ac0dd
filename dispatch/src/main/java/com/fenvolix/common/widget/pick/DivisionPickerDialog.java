/*
 * A region picker built on DivisionPickerView. Both display paths inflate the same layout and pass
 * through setup. Setup stores the picker, loads it with Divisions.get and wires the base class's
 * done and cancel handling; getSelectedDivision then reads the current choice.
 */
package com.fenvolix.common.widget.pick;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvolix.common.R;

import top.defaults.view.Division;
import top.defaults.view.DivisionPickerView;
import top.defaults.view.PickerViewDialog;

/** Lets the user pick a province, city and district from the regions in assets/area.json. */
public class DivisionPickerDialog extends BaseDialogFragment {

    private DivisionPickerView divisionPickerView;

    /**
     * Goes through the base factory, so requestCode and the listener are set on the new instance.
     */
    public static DivisionPickerDialog newInstance(int requestCode, ActionListener listener) {
        return newInstance(DivisionPickerDialog.class, requestCode, listener);
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.dialog_division_pick);
        setup(dialog.findViewById(R.id.divisionPicker), dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_division_pick, container, false);
        setup(view.findViewById(R.id.divisionPicker), view.findViewById(R.id.done), view.findViewById(R.id.cancel));
        return view;
    }

    private void setup(DivisionPickerView picker, View done, View cancel) {
        divisionPickerView = picker;
        divisionPickerView.setDivisions(Divisions.get(getActivity()));
        attachActions(done, cancel);
    }

    /**
     * Valid only once createDialog or createView has run; before that divisionPickerView is still
     * null.
     */
    public Division getSelectedDivision() {
        return divisionPickerView.getSelectedDivision();
    }
}
