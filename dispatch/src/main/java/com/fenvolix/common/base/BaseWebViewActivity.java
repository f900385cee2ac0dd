/*
 * Hosts one web page in a screen with its own back button and title bar. init wires the back
 * button, turns on JavaScript, hands getWebJs() to the page as "android" when it is not null, and
 * then loads getUrl(). The title comes from getActionBarTitle(), or from the page once it reports
 * one. Back first walks the page's history and leaves the screen only when no history remains.
 */
package com.fenvolix.common.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenvolix.common.R;

/** A titled screen that shows the page at getUrl(); without a title of its own it shows the page's title. */
public abstract class BaseWebViewActivity extends BaseActivity {

    protected WebView webView;

    public abstract String getUrl();

    public abstract BaseWebJs getWebJs();

    public String getActionBarTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void init() {
        TextView tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        tvTitle.setText(getActionBarTitle());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // getActionBarTitle() is asked again on each reported page title, so a non-empty
                // title from the subclass always wins over the page's.
                if (TextUtils.isEmpty(getActionBarTitle())) {
                    tvTitle.setText(title);
                }
            }
        });
        if (getWebJs() != null) {
            webView.addJavascriptInterface(getWebJs(), "android");
        }
        webView.loadUrl(getUrl());
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
