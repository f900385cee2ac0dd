/*
 * Shows one supplier product and lets the user chat with the supplier, open the shop, share,
 * collect, add to cart or buy. The activity and its intent extras are reached through startMe, a
 * returned share scene or a new intent. getLayoutId reads the "id" extra into productId. init then
 * fetches the detail and defers the base setup until the response arrives. The fragments and every
 * click handler share the loaded marketProductDetailBean and detailBean, and each handler does
 * nothing while these are still null.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.xuexiang.xaop.annotation.Intercept;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.base.BaseProductDetailActivity;
import com.fenvolix.dispatch.bean.GongYingShangJieSuanBean;
import com.fenvolix.dispatch.bean.MapMarketProductDetailBean;
import com.fenvolix.dispatch.bean.MarketProductDetailBean;
import com.fenvolix.dispatch.bean.MarketProductNewDetailBean;
import com.fenvolix.dispatch.event.AttendEvent;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.ui.first.BuyRecordFragment;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.CustomToast;
import com.fenvolix.dispatch.widget.SkuDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketProductDetailNewActivity extends BaseProductDetailActivity implements SceneRestorable {
    /**
     * Share text template: %s takes the product's spName in turn().
     */
    private String TIP = "我在蔬送者买的'%s'超划算！";

    /**
     * One view serves two roles: it shows the collect state through its top drawable, and clicking
     * it runs collectProduct().
     */
    @BindView(R.id.addCar)
    TextView tvCollect;

    /**
     * Taken from the "id" extra in getLayoutId and sent as the product key in every request here.
     */
    String productId;
    private MapMarketProductDetailBean marketProductDetailBean;
    /**
     * Set only in init's callback, from getProductDetils(); null until the response arrives.
     */
    MarketProductNewDetailBean detailBean;

    /**
     * Puts the id under "id", the key getLayoutId reads it back from.
     */
    public static void startMe(Context context, String productId) {
        Intent intent = new Intent(context, MarketProductDetailNewActivity.class);
        intent.putExtra("id", productId);
        context.startActivity(intent);
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        // Copies "messageid" to the "id" extra and "category" to "position". getLayoutId reads
        // "id" into productId, so the value reaches productId only if this runs before
        // getLayoutId.
        HashMap<String, Object> params = scene.getParams();
        LogUtil.d("onReturnSceneData", params.toString());
        String productPrice = (String) params.get("messageid");
        String productNum = (String) params.get("category");
        LogUtil.d("onReturnSceneData:" + productPrice);
        getIntent().putExtra("id", productPrice);
        getIntent().putExtra("position", productNum);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent() returns the new intent, both here and when
        // onReturnSceneData later writes extras into it.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    protected int getLayoutId() {
        // productId is set here as a side effect because init, which runs later, sends it in its
        // request.
        productId = getIntent().getStringExtra("id");
        return R.layout.activity_market_product_detail_new;
    }

    @Override
    protected void init() {
        // super.init() runs only inside this callback. The base setup therefore waits for the
        // detail, and if getProductDetils() is null it never runs.
        ApiUtil.getApi().supplierProductDetils(productId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapMarketProductDetailBean>(context) {
                    @Override
                    public void receiveResult(MapMarketProductDetailBean data) {
                        marketProductDetailBean = data;
                        detailBean = marketProductDetailBean.getProductDetils();
                        if (detailBean != null) {
                            // The evaluation data arrives next to the detail in the response, so
                            // it is attached to detailBean before the base setup and the fragments
                            // use it.
                            detailBean.setCommentBean(marketProductDetailBean.getPingjia());
                            MarketProductDetailNewActivity.super.init();
                        }

                    }
                });
    }

    @Override
    protected void adapterCreated(ViewPagerAdapter viewAdapter) {
        super.adapterCreated(viewAdapter);
        // Hands this activity to the adapter through setDealFragment, alongside the
        // onDeal(Fragment, int) callback this class implements.
        viewAdapter.setDealFragment(this);
    }

    @Override
    protected void getFragments(List<Class> fragments) {
        super.getFragments(fragments);
        // onDeal casts position 0 to MarketProductDetailFragment and every other position to
        // BuyRecordFragment. Those casts hold only while this list keeps that order.
        fragments.add(MarketProductDetailFragment.class);
        fragments.add(BuyRecordFragment.class);
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        if (position == 0) {
            // If the detail has not loaded, the first fragment gets no data here.
            if (detailBean != null) {
                ((MarketProductDetailFragment) fragment).setProductId(detailBean);
            }
        } else {
            ((BuyRecordFragment) fragment).setProductId(productId, "4");
        }
    }


    @OnClick(R.id.tv_chat)
    @Intercept(1)
    public void chat() {
        if (detailBean == null) {
            return;
        }
        // Opens a chat keyed by the supplier's user id, passing the supplier thumbnail and name as
        // well.
        ChatActivity.startMe(context, detailBean.getUserId(), detailBean.getSupplierThumbnail(), detailBean.getSupplierName());
    }

    @OnClick(R.id.tv_shop)
    public void shop() {
        if (detailBean == null) {
            return;
        }
        SupplyShopDetailActivity.startMe(context,detailBean.getUserId());
    }

    @OnClick(R.id.iv_right)
    public void turn() {
        if (marketProductDetailBean == null || marketProductDetailBean.getProductDetils() == null) {
            return;
        }
        // This local shadows the field and is read fresh from marketProductDetailBean, which the
        // guard above has already checked.
        MarketProductNewDetailBean detailBean = marketProductDetailBean.getProductDetils();
        // The share link is WebUrl.SUPPLIERPRODUCT with the product's spId filled in. The same URL
        // is used as both the title link and the content link.
        String url = String.format(WebUrl.SUPPLIERPRODUCT, detailBean.getSpId());
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("蔬送者APP");
        oks.setTitleUrl(url); //标题的超链接
        oks.setText(String.format(TIP, detailBean.getSpName())); //分享文本
        oks.setImageUrl(UrlUtil.toUtf8String(detailBean.getSupplierThumbnail()));
        oks.setUrl(url);  //网友点进链接后，可以看到分享的详情

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // A failed share only logs and shows a toast. Completing or cancelling a share
                // does nothing.
                LogUtil.d(TAG, throwable.toString());
                ToastUtil.showShortToast("图片有问题了");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(MobSDK.getContext());


    }

    /**
     * 收藏商品
     */
    @OnClick(R.id.addCar)
    public void collectProduct() {

        // Clicks before the detail loads are ignored. After that, each click sends the same
        // collectSupplier("5", productId) request, whatever the current state.
        if (marketProductDetailBean == null) {
            return;
        }
        //收藏状态：0未收藏，1已收藏
        ApiUtil.getApi().collectSupplier("5", productId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void receiveResult(Object data) {
                        // The local state flips on any successful response. Example: ifCollec "0"
                        // or null becomes "1" and the collected icon is shown; "1" becomes "0" and
                        // the plain icon is shown.
                        if (!"1".equals(marketProductDetailBean.getIfCollec())) {
                            marketProductDetailBean.setIfCollec("1");

                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_collected);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        } else {
                            marketProductDetailBean.setIfCollec("0");
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_collect);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            //刷新收藏列表
                            RxBusUtil.postEvent(new AttendEvent());
                        }
                    }
                });
    }


    @OnClick({R.id.buycar, R.id.buyNew})
    @Intercept(1)
    public void buyNew(View view) {
        if (detailBean == null) {
            return;
        }
        // The clicked view decides the mode: buycar gives "1" (add to cart) and buyNew gives "2"
        // (buy now). It stays "" for any other id.
        String type = "";
        switch (view.getId()) {
            case R.id.buycar://加入购物车
                type = "1";
                break;
            case R.id.buyNew://立即购买
                type = "2";
                break;
        }
        // Copied into an effectively final local so the lambda below can capture it.
        String finalType = type;
        SkuDialog skuDialog = new SkuDialog(context);
        // SkuDialog takes a MarketProductDetailBean. One is built from the new-style response: the
        // sku list plus the product name and thumbnail from getProductDetils(), which is the same
        // object as detailBean.
        MarketProductDetailBean productDetailBean = new MarketProductDetailBean();
        productDetailBean.setProductSku(marketProductDetailBean.getProductSku());
        productDetailBean.setProductName(marketProductDetailBean.getProductDetils().getSpName());
        productDetailBean.setSupplierThumbnail(marketProductDetailBean.getProductDetils().getSupplierThumbnail());
        skuDialog.setProperty(productDetailBean);
        skuDialog.setListener((bean, num) -> {
            if ("1".equals(finalType)) {
                Map<String, String> map = new HashMap<>();
                // The cart entry is keyed by productId, the specs id chosen in the dialog, and the
                // quantity string passed back by the dialog.
                map.put("spId", productId);
                map.put("productSpecsId", bean.getSpecsId());
                map.put("number", num);

                ApiUtil.getApi().addCar(map)
                        .compose(RxUtil.io_main(lifeSubject))
                        .subscribe(new BaseObserver(context) {
                            @Override
                            public void receiveResult(Object data) {
                                CustomToast.showCustomView(context, R.layout.toast_success);
                            }
                        });
            } else {
                // Buy-now skips the cart. It wraps the chosen sku and quantity with the supplier
                // name and thumbnail and opens the settlement screen.
                GongYingShangJieSuanBean gongYingShangJieSuanBean = new GongYingShangJieSuanBean(bean, num, detailBean.getSupplierName(), detailBean.getSupplierThumbnail());
                gongYingShangJieSuanBean.setProductName(detailBean.getSpName());
                GongYingLianJieSuanActivity.startMe(context, gongYingShangJieSuanBean);
            }
        });
        skuDialog.show();
    }
}
