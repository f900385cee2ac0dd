package com.fenvolix.common.widget.pick;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvolix.common.R;

import java.util.Calendar;
import java.util.Locale;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerViewDialog;

/**
 * Dialog fragment wrapping a DateTimePickerView. Both creation paths inflate the same layout and
 * bind the same ids.
 */
public class HourMinuteDialog extends BaseDialogFragment {

    /**
     * requestCode and listener are handed to the BaseDialogFragment factory.
     */
    public static HourMinuteDialog newInstance(int requestCode, ActionListener listener) {
        return newInstance(HourMinuteDialog.class, requestCode, listener);
    }

    private DateTimePickerView dateTimePickerView;

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.dialog_date_time_layout);
        dateTimePickerView = dialog.findViewById(R.id.datePickerView);
        setupPickers();
        attachActions(dialog.findViewById(R.id.done),
                dialog.findViewById(R.id.cancel));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_time_layout, container, false);
        dateTimePickerView = view.findViewById(R.id.datePickerView);
        setupPickers();
        attachActions(view.findViewById(R.id.done),
                view.findViewById(R.id.cancel));
        return view;
    }

    private void setupPickers() {

    }

    public String getSelectedDivision() {
        // Valid only after createDialog or createView has assigned the picker.
        Calendar calendar = dateTimePickerView.getSelectedDate();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Returns the picker's date as year-month-day. The zero-based month gets +1, so index 0
        // gives "01".
        return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
    }
}
