/*
 * Shows a screen with no logic of its own; startMe opens it with an explicit Intent, and
 * getLayoutId supplies the activity_auditing layout.
 */
package com.fenvolix.vegetableuser.ui.login;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;

public class AuditingActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AuditingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auditing;
    }

}
