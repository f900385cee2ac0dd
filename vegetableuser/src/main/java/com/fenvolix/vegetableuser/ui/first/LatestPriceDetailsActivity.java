/*
 * Shows a latest-price item's detail page in the shared web view screen and lets the page's script
 * open a choose-attribute popup for that item. startMe puts the title, URL and item bean into the
 * intent, and init reads the bean back. The JavaScript bridge from getWebJs has three
 * page-callable methods. Each one switches to the UI thread and builds a DetailBean from the
 * stored item to fill a ChooseAttributePopupWindow. addShopCar and chooseAttribute open it in
 * "addList" mode, and like opens it in "goOrder" mode.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.fenvolix.vegetableuser.base.BaseWebJs;
import com.fenvolix.vegetableuser.bean.DetailBean;
import com.fenvolix.vegetableuser.bean.LatestPriceBean;
import com.fenvolix.vegetableuser.ui.mine.CommonShowWebViewActivity;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 最新报价 商品详情
 */

public class LatestPriceDetailsActivity extends CommonShowWebViewActivity {
    /**
     * Read from the "Bean" extra in init; every bridge call copies its fields into the popup's
     * data.
     */
    private LatestPriceBean bean;
    public static void startMe(Context context,String url, LatestPriceBean bean){
        Intent intent=new Intent(context,LatestPriceDetailsActivity.class);
        intent.putExtra("title","商品详情");
        intent.putExtra("URL",url);
        // Passed as a Serializable extra, which is how init reads it back.
        intent.putExtra("Bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The base init runs first, then the item bean is restored from the intent.
        super.init();
        bean = (LatestPriceBean) getIntent().getSerializableExtra("Bean");
    }

    @Override
    public BaseWebJs getWebJs() {
        // Each bridge shares this activity's lifeSubject, which is also given to the popups it
        // opens.
        return new AuthorityJs(context,lifeSubject);
    }

    public class AuthorityJs extends BaseWebJs {
        public AuthorityJs(Context context, BehaviorSubject<RxUtil.LifeEvent> lifeSubject) {
            super(context, lifeSubject);
        }
        @JavascriptInterface
        public void addShopCar(String msg) {
            // WebView calls @JavascriptInterface methods off the main thread, so the popup is
            // built inside runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseAttributePopupShow("addList");
                }
            });
        }

        @JavascriptInterface
        public void chooseAttribute(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseAttributePopupShow("addList");
                }
            });
        }
        @JavascriptInterface
        public void like(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseAttributePopupShow("goOrder");
                }
            });
        }
        /**
         * Sets quantity "1" in every mode; type "0" is set only for "goOrder", and in "addList"
         * mode it is left unset.
         */
        public void chooseAttributePopupShow(String typeId) {

            String userId= SpUtil.getUserId();
            String goodsId = bean.getGoodsId();
            String shangjiaGoodsId=bean.getShangjiaGoodsId();
            String thumbnail=bean.getThumbnail();
            String unit=bean.getUnit();
            String price = bean.getPrice();
            String goodsName=bean.getGoodsName();
            DetailBean detailBean=new DetailBean();
            detailBean.setThumbnail(thumbnail);
            detailBean.setUnit(unit);
            detailBean.setPrice(price);
            detailBean.setGoodsName(goodsName);
            if("goOrder".equals(typeId)){
                detailBean.setType("0");
            }
            detailBean.setNum("1");


            detailBean.setUserId(userId);
            detailBean.setGoodsId(goodsId);
            detailBean.setShangjiaGoodsId(shangjiaGoodsId);
            ChooseAttributePopupWindow popupWindow = new ChooseAttributePopupWindow(context,LatestPriceDetailsActivity.this.lifeSubject,detailBean,typeId);
            popupWindow.showPopupWindow();

        }
    }
}
