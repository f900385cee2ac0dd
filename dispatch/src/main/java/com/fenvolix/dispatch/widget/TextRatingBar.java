/*
 * Compound view that pairs a RatingBar with a text label.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvolix.dispatch.R;

public class TextRatingBar extends RelativeLayout {

    private float score;

    private float progress;

    private TextView tvScore;
    private RatingBar ratingBar;

    private Context context;

    public TextRatingBar(Context context) {
        this(context, null);
    }

    public TextRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRatingBar(Context context, AttributeSet attrs, int defS) {
        super(context, attrs, defS);
        this.context = context;
        init();
    }


    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_text_ratingbar, this);
        tvScore = findViewById(R.id.tv_score);
        ratingBar = findViewById(R.id.rb);
    }

    /**
     * Writes the same float to both children. The label shows it through String.valueOf, so 3.5
     * appears as "3.5", while the RatingBar draws it as stars in its own range.
     */
    public void setProgress(float progress) {
        ratingBar.setRating(progress);
        tvScore.setText(String.valueOf(progress));
    }





}
