/*
 * Hour-and-minute picker dialog fragment that reuses the date-time layout, switches the
 * DateTimePickerView to hour-minute mode and reads the selection back as text. createDialog and
 * createView each set up the picker and attach done and cancel in the same way, whichever path the
 * base class takes.
 */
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

public class HourMinuteDialog extends BaseDialogFragment {

    /**
     * Base class factory call that binds the request code and listener to a new instance of this
     * class.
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
        // Runs right after the view is found in both creation paths, so the picker is in
        // hour-minute mode before it is shown.
        dateTimePickerView.setType(DateTimePickerView.TYPE_HOUR_MINUTE);
    }

    public String getSelectedDivision() {
        Calendar calendar = dateTimePickerView.getSelectedDate();
        // HOUR_OF_DAY is the 24-hour field, 0 to 23: 2:05 in the afternoon gives 14 and "14:05",
        // and 9:07 in the morning gives "09:07".
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Returns the picker's time as hour:minute, both zero-padded to two digits.
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }
}
