/*
 * Shows a progress bar with a text caption and a total label. Call setTotal first, then
 * setProgress with the remaining count: it fills the bar by the share already taken and shows the
 * taken count. setProgressAndTotal instead takes a done count and a total, shows a percentage, and
 * does not use the stored total. Both reset the caption to its layout colour before they may
 * switch it to grey for low progress.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

/**
 * <pre>
 *     @desc: 带文字进度条
 * </pre>
 */
public class TextProgressBar extends RelativeLayout {

    private ProgressBar progressBar;
    private TextView tvProgress;
    private TextView tvTotal;
    private ColorStateList defaultProgressColors;
    private String TIP = "已抢%s件";
    /**
     * %% writes a literal percent sign through String.format, so a progress of 40 shows 40
     * followed by %.
     */
    private String TIP1 = "已完成%s%%";

    private Context context;
    private int total;//总件数

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defS) {
        super(context, attrs, defS);
        this.context = context;
        init();
    }


    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_text_progressbar, this);
        progressBar = findViewById(R.id.pb);
        tvProgress = findViewById(R.id.tv_progress);
        // Captured once so each update can restore the layout's own caption colour after an
        // earlier low-progress grey.
        defaultProgressColors = tvProgress.getTextColors();
        tvTotal = findViewById(R.id.tv_total);
    }

    public void setProgress(int count) {
        tvProgress.setTextColor(defaultProgressColors);
        // A remaining count of 0 forces the bar full, which is the value isOver checks for.
        if (count == 0) {
            progressBar.setProgress(100);
            tvProgress.setText("已抢光");
        } else {
            // Integer arithmetic on the taken items: total 20 and count 5 give (15*100)/20 = 75.
            // Multiplying before dividing keeps whole percentages instead of truncating to 0.
            int tem = (total - count) * 100;
            int progress = tem / total;
            progressBar.setProgress(progress);
            tvProgress.setText(String.format(TIP, total - count));
            if (progress < 50) {
                tvProgress.setTextColor(context.getResources().getColor(R.color.color_666));
            }
        }
    }


    public void setProgressAndTotal(int count, int total) {
        tvProgress.setTextColor(defaultProgressColors);
        // 100*count/total truncates, so 1 of 3 gives 33.
        int progress = 100 * count / total;
        progressBar.setProgress(progress);
        tvProgress.setText(String.format(TIP1, progress));
        if (progress < 20) {
            tvProgress.setTextColor(context.getResources().getColor(R.color.color_333));
        }
    }

    public boolean isOver() {
        return progressBar.getProgress() == 100;
    }

    public void setTotal(int total) {
        this.total = total;
        tvTotal.setText(total + "件");
    }
}
