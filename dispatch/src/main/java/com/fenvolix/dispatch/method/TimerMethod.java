/*
 * Runs a per-second countdown in a TextView, shown as three dark HTML boxes for hours, minutes and
 * seconds, and shows 已结束 when it finishes. The timer's Disposable is stored as the view's tag and
 * passed with the caller's timerTag to onStartTimer, which leaves cancelling it to the
 * implementer. getPriceFormat wraps a day count in the same box style, followed by a second text.
 */
package com.fenvolix.dispatch.method;

import android.text.Html;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 功能描述：计时器
 */

public interface TimerMethod {
    String TIME = "<span style='display: inline-block; border-radius: 3px; background-color: #333333; color: #ffffff''>%s</span>:<span style='display: inline-block; border-radius: 3px; background-color: #333333; color: #ffffff''>%s</span>:<span style='display: inline-block; border-radius: 3px; background-color: #333333; color: #ffffff''>%s</span>";

    long DAY = 24 * 60 * 60;
    long HOUR = 60 * 60;
    long MIN = 60;

    /**
     * 定时功能
     *
     * @param timeLong
     */
    default void startTime(long timeLong, int timerTag, TextView tvTime) {
        // Zero or negative input shows the end text at once and starts no timer.
        if (timeLong > 0) {
            Disposable disposable = Flowable.intervalRange(0, timeLong, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // aLong counts from 0 to timeLong-1, so the shown value falls from
                        // timeLong to 1. For 3725, the first tick shows 1:2:5, because 3725/3600
                        // is 1 and the remaining 125 splits into 2 min and 5 s. The values are not
                        // zero-padded.
                        long timeout = timeLong - aLong;

                        int hour = (int) (timeout / HOUR);
                        timeout %= HOUR;
                        int min = (int) (timeout / MIN);
                        int ss = (int) (timeout % MIN);

                        tvTime.setText(Html.fromHtml(String.format(TIME, hour, min, ss)));
                    })
                    .doOnComplete(() -> tvTime.setText("已结束"))
                    .subscribe();
            tvTime.setTag(disposable);
            onStartTimer(disposable, timerTag);
        } else {
            tvTime.setText("已结束");
        }
    }

    static CharSequence getPriceFormat(String day, String endTime) {
        return Html.fromHtml(String.format("" +
                "<span style='display: inline-block; border-radius: 3px; background-color: #333; color: #fff;'>%s</span>天" +
                "%s", day, endTime));
    }

    void onStartTimer(Disposable disposable, int timerTag);
}
