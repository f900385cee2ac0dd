/*
 * Counts down to an end time and shows the remaining days, hours, minutes and seconds in four
 * labels. setStartTimeAndEndTime stores its arguments; when both times are non-empty, it asks
 * SelectDateUtil for the seconds from now to the end time and starts an RxJava ticker that fires
 * once a second. The ticker is disposed on detach and restarted on reattach from the stored times,
 * so the display resumes from the current clock and not from where it stopped.
 */
package com.fenvolix.dispatch.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.util.SelectDateUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     @desc: 开始时间至结束时间
 * </pre>
 */
public class TimerCountView extends RelativeLayout {


    private TextView tvDay;
    private TextView tvHour;

    private TextView tvMinute;
    private TextView tvSecond;

    private Context context;

    String TIME = "%s天%s小时%s分钟%s秒";
    /**
     * Seconds per day, hour and minute, used to split the remaining seconds into the four labels.
     */
    long DAY = 86400;
    long HOUR = 3600;
    long MIN = 60;

    private String startTime;
    private String endTime;
    /**
     * Kept with the two times so a reattach can repeat the same setStartTimeAndEndTime call.
     */
    private int status;
    private Disposable disposable;

    public TimerCountView(Context context) {
        this(context, null);
    }

    public TimerCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerCountView(Context context, AttributeSet attrs, int defS) {
        super(context, attrs, defS);
        this.context = context;
        init();
    }


    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_timer_count, this);
        tvDay = findViewById(R.id.tv_day);
        tvHour = findViewById(R.id.tv_hour);
        tvMinute = findViewById(R.id.tv_minute);
        tvSecond = findViewById(R.id.tv_second);
    }


    public void setStartTimeAndEndTime(String startTime, String endTime, int status) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            long gapSecond = SelectDateUtil.getGapSecond(SelectDateUtil.getCurrentDateTime(), endTime);
            startTime(gapSecond, status);
        }
    }

    @SuppressLint("SetTextI18n")
    void startTime(long count, int type) {
        // Disposing any running ticker first ensures only one countdown writes to the labels.
        if (disposable != null) {
            disposable.dispose();
        }
        // A zero or negative gap, such as an end time already passed, starts nothing and leaves
        // the labels as they were.
        if (count > 0) {
            // Emits 0 through count, one value per second, with the first emitted at once, so the
            // display steps from count down to exactly 0. observeOn moves each update onto the
            // main thread, where the TextViews can be changed.
            disposable = Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // Example: 90061 seconds left gives 1 day, 1 hour, 1 minute and 1 second.
                        long tem = count - aLong;
                        int day = (int) (tem / DAY);
                        int hour = (int) ((tem % DAY) / HOUR);
                        int min = (int) ((tem % DAY) % HOUR / MIN);
                        int second = (int) ((tem % DAY) % HOUR % MIN);
                        tvDay.setText(day+"天");
                        tvHour.setText(String.valueOf(hour));
                        tvMinute.setText(String.valueOf(min));
                        tvSecond.setText(String.valueOf(second));
                    })
                    .subscribe();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a ticker existed and is disposed, as after onDetachedFromWindow; a
        // view that was never started stays idle.
        if (disposable != null && disposable.isDisposed()) {
            setStartTimeAndEndTime(startTime, endTime, status);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
