/*
 * getSelectedDate() merges the date picker's day with the time picker's hour and minute, whichever
 * picker is shown; clear() leaves the seconds at zero.
 */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Stand-in for PickerView's DateTimePickerView: a date wheel, or an hour and minute wheel after
 * setType(TYPE_HOUR_MINUTE).
 */
public class DateTimePickerView extends FrameLayout {

    public static final int TYPE_HOUR_MINUTE = 1;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        addView(datePicker);
    }

    public void setType(int type) {
        removeAllViews();
        addView(type == TYPE_HOUR_MINUTE ? timePicker : datePicker);
    }

    public Calendar getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute());
        return calendar;
    }
}
