package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for tkrefreshlayout's LoadingView: the footer shown while loading more. */
public class LoadingView extends TextView {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在加载...");
    }
}
