/*
 * Shows one ordinary product's details. init reads the product id from the launching intent and
 * fetches the detail from the server. It stores the result in detailBean and only then runs the
 * base class's init, so the pager pages, click handlers and sharing all work from the loaded bean.
 * Add-to-cart opens a quantity dialog whose onConfirm either adds to the cart or places an order
 * and opens payment, while buy-now builds a RushGoodsDetailBean and opens order confirmation.
 * Sharing opens a one-key share sheet, and MobLink scene data is written into the intent's "id"
 * and "position" extras.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.method.ShareTaskMethod;
import com.fenvolix.dispatch.ui.chat.ChatActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.SelectGoodsDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 普通商品详情
 */
public class ProductDetailNewActivity extends BaseProductDetailActivity implements SelectGoodsDialog.ConfirmListener,ShareTaskMethod, SceneRestorable {

    /**
     * Read from the "id" extra in init and sent with the cart, purchase and buy-record requests.
     */
    protected String productId;

    /**
     * Null until the productDesc request returns, which is why the click handlers check it and
     * return early if it is missing.
     */
    protected ProductDetailBean detailBean;

    /**
     * Body text placed in the share sheet by turn.
     */
    private String TIP="我在蔬送者app中买到了超划算的商品！";

    /**
     * Puts the id under the "id" extra, the key that init reads back.
     */
    public static void startMe(Context context, String productId) {
        Intent intent = new Intent(context, ProductDetailNewActivity.class);
        intent.putExtra("id", productId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        productId = getIntent().getStringExtra("id");
        // A missing or empty id shows a toast and closes the screen before any request is made.
        if (TextUtils.isEmpty(productId)) {
            ToastUtil.showShortToast("商品ID不存在");
            finish();
            return;
        }
        ApiUtil.getApi()
                .productDesc(productId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ProductDetailBean>(context) {
                    @Override
                    public void receiveResult(ProductDetailBean productBean) {
                        detailBean = productBean;
                        // The base init runs only inside the result callback, so everything it
                        // sets up can rely on detailBean already being loaded; if no result
                        // arrives, it never runs.
                        ProductDetailNewActivity.super.init();

                    }
                });
    }

    @Override
    protected void adapterCreated(ViewPagerAdapter mAdapter) {
        super.adapterCreated(mAdapter);
        // Hands this activity to the adapter as its deal-fragment handler, the role that onDeal
        // implements.
        mAdapter.setDealFragment(this);
    }

    @Override
    protected void getFragments(List<Class> adds) {
        super.getFragments(adds);
        // onDeal treats position 0 as ProductDetailFragment and any other position as
        // BuyRecordFragment, so these two must stay in this order.
        adds.add(ProductDetailFragment.class);
        adds.add(BuyRecordFragment.class);
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Every position other than 0 is cast to BuyRecordFragment, so adding another page means
        // adding a branch here.
        if (position == 0) {
            ProductDetailFragment fragment1 = (ProductDetailFragment) fragment;
            fragment1.setProductId(detailBean);
        } else {
            BuyRecordFragment fragment1 = (BuyRecordFragment) fragment;
            // The buy-record page gets the id and also the product's getIfAffluence flag.
            fragment1.setProductId(productId,detailBean.getIfAffluence());
        }
    }

    @OnClick(R.id.tv_shop)
    public void shopDetail() {
        // Opens the merchant's shop by the product's user id.
        if (detailBean != null)
            ShopDetailActivity.startMe(context, detailBean.getUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_new;
    }

    @OnClick(R.id.tv_chat)
    @Intercept(1)
    public void caht() {
        // Opens a chat with the merchant, passing its user id, logo and name for the chat header.
        if (detailBean != null)
            ChatActivity.startMe(context, detailBean.getUserId(), detailBean.getMerchantLogo(), detailBean.getMerchantName());
    }

    @OnClick({R.id.addCar, R.id.buyNew})
    @Intercept(1)
    public void addCar(View view) {
        if (detailBean == null)
            return;
        // Stays null on buy-now, so only the add-to-cart button reaches the dialog block below.
        SelectGoodsDialog dialog = null;
        switch (view.getId()) {
            case R.id.addCar:
                dialog = new SelectGoodsDialog(context, "1");
                break;
            case R.id.buyNew:
                RushGoodsDetailBean bean = new RushGoodsDetailBean();
                bean.setNewPrice(detailBean.getProductNewPrice());
                bean.setAddress(detailBean.getAddress());
                bean.setProductName(detailBean.getProductName());
                bean.setProvince(detailBean.getProvince());
                bean.setCounty(detailBean.getCounty());
                bean.setCity(detailBean.getCity());
                bean.setProductThumbnail(detailBean.getProductThumbnail());
                // Type becomes "3" when getIfAffluence is "1", otherwise "2"; for example "1"
                // gives "3", and "0" or null gives "2".
                bean.setType("1".equals(detailBean.getIfAffluence()) ? "3" : "2");
                // The product id travels in the seckill time id field of the order bean.
                bean.setSeckillProductTimeId(detailBean.getProductId());
                ConfirmOrderActivity.startMe(context, bean);
                break;
        }
        if (dialog != null) {

            dialog.setData(detailBean.getProductImages(), detailBean.getProductNewPrice());
            dialog.setListener(this);
            dialog.show();

        }

    }

    @Override
    public void onConfirm(String type, String count) {
        // Type "1" adds count units to the cart; any other type creates an order for count units.
        if ("1".equals(type)) {
            ApiUtil.getApi().addCar(productId, count, "1")
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver(context) {
                        @Override
                        public void receiveResult(Object o) {
                            ToastUtil.showShortToast("加入成功");
                        }
                    });
        } else {
            ApiUtil.getApi().buyOrdinaryProduct(productId, count, "0")
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<OrderBean>(context) {
                        @Override
                        public void receiveResult(OrderBean o) {
                            // The amount shown in the pay dialog comes from the count and the unit
                            // price via MoneyUtil.getMul2, then is turned into text.
                            double mul = MoneyUtil.getMul2(count, detailBean.getProductNewPrice());
                            PayDialogHelper.showPayDialog(ProductDetailNewActivity.this.context, String.valueOf(mul), o.getOrderNumber(), "4");
                        }
                    });
        }

    }

    @OnClick(R.id.iv_right)
    public void turn() {
        if (detailBean == null)
            return;
        // The share link is WebUrl.SHAREPRODUCT with the product id substituted into its format
        // placeholder.
        String url = String.format(WebUrl.SHAREPRODUCT, detailBean.getProductId());
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("蔬送者");
        oks.setTitleUrl(url);
        oks.setText(TIP);
        // The thumbnail URL is passed through UrlUtil.toUtf8String before being used as the share
        // image.
        oks.setImageUrl(UrlUtil.toUtf8String(detailBean.getProductThumbnail()));
        oks.setUrl(url);

        oks.setCallback(new PlatformActionListener() {
            // Only share errors give feedback; the completion and cancel callbacks do nothing.
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtil.d(TAG,throwable.toString());
                ToastUtil.showShortToast("图片有问题了");
            }

            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(MobSDK.getContext());
       // Called straight after the sheet is shown, not from onComplete, so it runs whether or not
       // the share goes through.
       finishTask(context,"1");
    }


    /**
     * 处理跳转场景，在该方法中获取链接中附加的额外参数
     *
     * @param scene 跳转场景
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        // Copies the link's "messageid" param into the "id" extra and "category" into "position";
        // the casts expect both values to be strings.
        HashMap<String, Object>  map = scene.getParams();
        LogUtil.d("onReturnSceneData",map.toString());
        String messageid = (String) map.get("messageid");
        String category = (String) map.get("category");
        LogUtil.d("onReturnSceneData:"+messageid);
        getIntent().putExtra("id",messageid);
        getIntent().putExtra("position",category);

    }

    // 处理应用已经启动时再次打开时的调用
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent first means MobLink reads the new link and later getIntent calls
        // see its extras.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }
}
