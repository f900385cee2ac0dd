/*
 * Shows a screen with the activity_fu_pin layout and nothing else; startMe launches it from any
 * Context.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class FuPinActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, FuPinActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fu_pin;
    }

}
