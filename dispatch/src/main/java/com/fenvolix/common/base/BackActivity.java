package com.fenvolix.common.base;

import android.view.View;

import com.fenvolix.common.R;

/** A screen whose action bar's back button (tv_action_bar_left) closes it; override onClick to go elsewhere. */
public abstract class BackActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void init() {
        View back = findViewById(R.id.tv_action_bar_left);
        if (back != null) {
            back.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
