/*
 * Opens a screen that only shows the activity_msg layout and inherits all other behaviour from
 * BackActivity.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class MsgActivity extends BackActivity {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }
}
