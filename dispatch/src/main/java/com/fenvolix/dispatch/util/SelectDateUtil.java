package com.fenvolix.dispatch.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date pickers that write what is picked into a TextView, and the times of countdowns.
 */
public class SelectDateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time (0 when it is no such time). */
    public static long dateToTimestamp(String date) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /** Seconds from one "yyyy-MM-dd HH:mm:ss" time to another. */
    public static long getGapSecond(String from, String to) {
        return (dateToTimestamp(to) - dateToTimestamp(from)) / 1000;
    }

    /** A day and time for a task, as selectMinData picks it. */
    public static void showCupertinoDateTime(Context context, TextView textView) {
        selectMinData(context, textView);
    }

    /**
     * A day from today on, then its time, shown as "yyyy-MM-dd HH:mm".
     */
    public static void selectMinData(Context context, TextView textView) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) ->
                new TimePickerDialog(context, (picker, hour, minute) -> textView.setText(String.format(Locale.CHINA,
                        "%d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
        dialog.show();
    }

    /**
     * A day, shown as "yyyy-MM-dd".
     */
    public static void showMaterialDate(Context context, TextView textView) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> textView.setText(String.format(Locale.CHINA,
                "%d-%02d-%02d", year, month + 1, day)), now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A time of day, shown as "HH:mm".
     */
    public static void showMaterialTime(Context context, TextView textView) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, (picker, hour, minute) -> textView.setText(String.format(Locale.CHINA,
                "%02d:%02d", hour, minute)), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * A day, handed to the listener as "yyyy-MM-dd".
     */
    public static void selectData(Context context, DateListener listener) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> listener.onDateSelected(String.format(Locale.CHINA,
                "%d-%02d-%02d", year, month + 1, day)), now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface DateListener {
        void onDateSelected(String date);
    }
}
