/*
 * Shows a web page under a title; both are passed in when the screen is started.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseWebJs;
import com.fenvolix.vegetableuser.base.BaseWebViewActivity;

/**
 * 通用的显示web界面
 */
public class CommonShowWebViewActivity extends BaseWebViewActivity {


    /**
     * Puts the title under "title" and the address under "URL"; the extra names are case-sensitive
     * and must match wherever they are read.
     */
    public static void startMe(Context cxt, String title, String url) {
        Intent intent = new Intent(cxt, CommonShowWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("URL", url);
        cxt.startActivity(intent);
    }


    @SuppressLint("JavascriptInterface")
    @Override
    protected void init() {
        // super.init runs first, because ttb is used on the next lines and is set up by the base
        // class.
        super.init();
        String title = getIntent().getStringExtra("title");
        // When the "title" extra is missing, getStringExtra returns null and that null is passed
        // to setTitle.
        ttb.setTitle(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_show_web_view;
    }

    @Override
    public BaseWebJs getWebJs() {
        // Returns null, so this screen provides no BaseWebJs object.
        return null;
    }
}
