/*
 * Shows an order-details web page in the shared web view screen and lets the page's script open
 * native screens. startMe passes a fixed title and the given URL as extras. getWebJs gives the
 * page an AuthorityJs built on this activity's context and lifecycle subject. onResume reloads the
 * page every time the activity comes back to the foreground.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.fenvolix.vegetableuser.base.BaseWebJs;
import com.fenvolix.vegetableuser.util.RxUtil;

import io.reactivex.subjects.BehaviorSubject;

public class OrderDetailWebViewActivity extends CommonShowWebViewActivity {

    // 跳转
    public static void startMe(Context context, String url) {
        Intent intent = new Intent(context, OrderDetailWebViewActivity.class);
        intent.putExtra("title", "订单详情");
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading after super.onResume fetches the page again on every resume, including the
        // return from a screen that the script opened.
        webBase.reload();
    }

    @Override
    public BaseWebJs getWebJs() {
        return new AuthorityJs(context, lifeSubject);
    }

    public class AuthorityJs extends BaseWebJs {

        private final Gson gson;

        public AuthorityJs(Context context, BehaviorSubject<RxUtil.LifeEvent> lifeSubject) {
            super(context, lifeSubject);
            this.gson = new Gson();
        }

        /**
         * 评价
         *
         * @param orderId   String
         * @param goodsId   String
         * @param jsonParam String
         */
        @JavascriptInterface
        public void pingjia(final String orderId, final String goodsId, final String jsonParam) {
            // Methods marked @JavascriptInterface are called on a WebView background thread, not
            // the main thread, so starting a screen is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImmediateEvaluationActivity.startMe(context, goodsId,orderId);
                }
            });
        }

        /**
         * 申请售后
         *
         * @param orderId   String
         * @param goodsId   String
         * @param jsonParam 订单商品属性
         */
        @JavascriptInterface
        public void confirmPay(final String orderId, final String goodsId, final String jsonParam) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // jsonParam is handed on unchanged as the order goods attributes, together
                    // with both ids.
                    AfterSalesActivity.startMe(context, orderId, goodsId, jsonParam);
                }
            });
        }
    }

}
