/*
 * Shows the activity_about_us layout and nothing more; startMe opens it from any Context, and the
 * rest of its behaviour comes from BackActivity.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;

/**
 * 关于我们: a static page.
 */
public class AboutUsActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
