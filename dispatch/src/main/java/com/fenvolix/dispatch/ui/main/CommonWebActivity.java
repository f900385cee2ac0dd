/*
 * Web page screen whose title and address come from the launching intent, with the page display
 * itself handled by the base web-view activity.
 */
package com.fenvolix.dispatch.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvolix.common.base.BaseWebJs;
import com.fenvolix.common.base.BaseWebViewActivity;

public class CommonWebActivity extends BaseWebViewActivity {

    /**
     * Both values travel as string extras named "title" and "url", which the two getters below
     * read back.
     */
    public static void startMe(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    public String getActionBarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public String getUrl() {
        String stringExtra = getIntent().getStringExtra("url");
        // When no "url" extra is present, for example when the screen is opened from a link URI,
        // the address falls back to that URI's "url" query parameter.
        if (TextUtils.isEmpty(stringExtra))
            stringExtra = getIntent().getData().getQueryParameter("url");
        return stringExtra;
    }

    @Override
    public BaseWebJs getWebJs() {
        return null;
    }
}
