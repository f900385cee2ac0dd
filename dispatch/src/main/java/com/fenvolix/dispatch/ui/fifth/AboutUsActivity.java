/*
 * Screen that shows the app's installed version name, prefixed with "V", in the tv_version view,
 * and keeps the back handling of BackActivity.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class AboutUsActivity extends BackActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {
        super.init();
        // Looking up the app's own package name is expected to succeed; if it throws, the trace is
        // printed and tv_version keeps its layout text. For example, versionName 1.2.0 is shown as
        // V1.2.0.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
