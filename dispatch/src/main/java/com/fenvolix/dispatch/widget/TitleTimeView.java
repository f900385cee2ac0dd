/*
 * Shows a time label over a background image, choosing both from a status code. The three-argument
 * setTime is the base: status 3 picks the over background and any other status the detail one. Its
 * text is the start time alone, or "start至end" when an end time is given. setMiddleTime and
 * setBigTime call it, replace the text for certain statuses, and set the padding and text size.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;

/**
 * <pre>
 *     desc: 带时间的
 * </pre>
 */
public class TitleTimeView extends LinearLayout {

    private TextView tvTime;
    private ImageView ivBg;

    private String TIP = "%s至%s";
    private Context context;

    public TitleTimeView(Context context) {
        this(context, null);
    }

    public TitleTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_text_time, this);
        tvTime = (TextView) findViewById(R.id.tv_time);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
    }

    public void setTime(String startTime) {
        GlideUtil.showWithRes(R.drawable.bg_jz_time,ivBg);
        // An empty end time and status 1 make the base method show the start time alone.
        setTime(startTime, "", 1);
    }

    public void setMiddleTime(String startTime, String endTime, int status) {
        setTime(startTime, endTime, status);
        // After the base call, status 3 replaces the text with an expired label, and status 2 with
        // an issued label plus the over background. Other statuses keep the time text.
        if (3 == status) {
            tvTime.setText("已过期");
        } else if (2 == status) {
            GlideUtil.showWithRes(R.drawable.bg_jz_over,ivBg);
            tvTime.setText("已发放");
        }
        // setPadding takes pixels, so the top offset of 20 changes with screen density;
        // setTextSize(12) is in sp.
        tvTime.setPadding(0, 20, 0, 0);
        tvTime.setTextSize(12);
    }

    public void setTime(String startTime, String endTime, int status) {
        if (3 == status) {
            GlideUtil.showWithRes(R.drawable.bg_jz_over,ivBg);
        }else {
            GlideUtil.showWithRes(R.drawable.bg_jz_time_detail,ivBg);
        }
        if (TextUtils.isEmpty(endTime)) {
            tvTime.setText(startTime);
        } else {
            tvTime.setText(String.format(TIP, startTime, endTime));
        }
    }


    public void setBigTime(String startTime, String endTime, int status) {
        setTime(startTime, endTime, status);
        // Only status 3 replaces the text here, with an ended label; the background still comes
        // from the base call.
        if (3 == status) {
            tvTime.setText("已结束");
        }
        tvTime.setPadding(0, 20, 0, 0);
        tvTime.setTextSize(14);
    }
}
