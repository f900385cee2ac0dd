/*
 * Product detail page whose JavaScript can open ChooseAttributePopupWindow. startMe packs the
 * title, URL and a serializable DetailBean into the intent, init restores the bean, and getWebJs
 * supplies the AuthorityJs bridge that reads it.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.fenvolix.vegetableuser.base.BaseWebJs;
import com.fenvolix.vegetableuser.bean.DetailBean;
import com.fenvolix.vegetableuser.ui.mine.CommonShowWebViewActivity;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import io.reactivex.subjects.BehaviorSubject;

public class DetailsActivity extends CommonShowWebViewActivity {
    private DetailBean bean;
    public static void startMe(Context context, String url, DetailBean bean) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("title", "商品详情");
        intent.putExtra("URL", url);
        intent.putExtra("Bean", bean);
        context.startActivity(intent);

    }

    @Override
    protected void init() {
        super.init();
        bean = (DetailBean) getIntent().getSerializableExtra("Bean");
    }

    @Override
    public BaseWebJs getWebJs() {
        return new AuthorityJs(context, lifeSubject);
    }

    public class AuthorityJs extends BaseWebJs {

        public AuthorityJs(Context context, BehaviorSubject<RxUtil.LifeEvent> lifeSubject) {
            super(context, lifeSubject);
        }

        /**
         * WebView calls bridge methods on a background thread, so the popup is built on the UI
         * thread; the string from the page is ignored.
         */
        @JavascriptInterface
        public void addShopCar(String string) {
            DetailsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseAttributePopupShow("addList");
                }
            });
        }

        /**
         * Despite its name, this opens the popup in "goOrder" mode, which leads to order
         * confirmation.
         */
        @JavascriptInterface
        public void like(String string) {
            DetailsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseAttributePopupShow("goOrder");
                }
            });
        }

        public void chooseAttributePopupShow(String type) {
            String userId = SpUtil.getUserId();
            String goodsId = bean.getGoodsId();
            String shangjiaGoodsId = bean.getShangjiaGoodsId();
            String thumbnail = bean.getThumbnail();
            String unit = bean.getUnit();
            String price = bean.getPrice();
            String goodsName = bean.getGoodsName();
            // From here on, bean names this local copy; the reads above used the activity's field.
            DetailBean bean = new DetailBean();
            bean.setThumbnail(thumbnail);
            bean.setUnit(unit);
            bean.setPrice(price);
            bean.setGoodsName(goodsName);
            if ("goOrder".equals(type)) {
                // Only the order path sets type "0"; the add path leaves it unset.
                bean.setType("0");
            }
            bean.setUserId(userId);
            bean.setNum("1");
            bean.setGoodsId(goodsId);
            bean.setShangjiaGoodsId(shangjiaGoodsId);

            new ChooseAttributePopupWindow(context, DetailsActivity.this.lifeSubject, bean, type).showPopupWindow();
        }
    }
}
