package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

/**
 * 白字进度条: how much of a sale's stock is gone, as a bar with "已抢N件" and the total.
 */
public class WhiteTextProgressBar extends RelativeLayout {

    private final ProgressBar progressBar;
    private final TextView tvProgress;
    private final TextView tvTotal;

    public WhiteTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_text_progressbar, this);
        progressBar = findViewById(R.id.pb);
        tvProgress = findViewById(R.id.tv_progress);
        tvTotal = findViewById(R.id.tv_total);
    }

    /** count: pieces left; total: pieces on sale. */
    public void setProgress(int count, int total) {
        progressBar.setProgress(total <= 0 ? 100 : (total - count) * 100 / total);
        tvProgress.setText(count <= 0 ? "已抢光" : "已抢" + (total - count) + "件");
        tvTotal.setText(total + "件");
    }
}
