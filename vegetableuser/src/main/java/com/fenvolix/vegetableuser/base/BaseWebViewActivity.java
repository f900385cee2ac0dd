/*
 * Web page screen: after the back title bar is set up, init loads the intent's "URL" extra into
 * the bound web view.
 */
package com.fenvolix.vegetableuser.base;

import android.annotation.SuppressLint;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.util.LogUtil;
import com.fenvolix.vegetableuser.util.MyWebView;

public abstract class BaseWebViewActivity extends BackActivity {
    @BindView(R.id.web_base)
    protected MyWebView webBase;

    private String webPath = "";

    @Override
    @SuppressLint("JavascriptInterface")
    protected void init() {
        super.init();

        webPath = getIntent().getStringExtra("URL");
        LogUtil.d(webPath);
        webBase.loadUrl(webPath);

        BaseWebJs webJs = getWebJs();
        // A subclass that returns null from getWebJs gets no script bridge. Otherwise, page
        // scripts reach the returned object under the name android.
        if (webJs != null) {
            webBase.addJavascriptInterface(webJs, "android");
        }
    }

    @Override
    protected abstract int getLayoutId();

    public abstract BaseWebJs getWebJs();
}
