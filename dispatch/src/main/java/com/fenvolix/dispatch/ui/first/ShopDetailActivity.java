/*
 * Shows one shop: its name, score, sales count, address, up to three photos with a blurred
 * background, and its product list. startMe passes the shop id in the intent; getLayoutId reads it
 * before the base class builds the screen, and getApi uses it to load the shop details. That
 * single detail response fills both the header views and the adapter and is kept in bean, which
 * the photo-enlarge and introduction click handlers read later. Scrolling the page fades the
 * action bar in from transparent to an opaque color over the first 100 pixels.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.GlideApp;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.MyActionBar;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ShopProductAdapter;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.bean.ShopDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.TextRatingBar;

import io.reactivex.Observable;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 商铺详情
 */
public class ShopDetailActivity extends BaseListActivity<GoodsBean, ShopProductAdapter> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.trl)
    TextRatingBar tvScore;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    MyTextView tvAddress;
    @BindView(R.id.tv_introduce)
    MyTextView tvIntroduce;
    @BindViews({R.id.iv_1, R.id.iv_2,R.id.iv_3})
    List<ImageView> imageViews;
    @BindView(R.id.iv_shop_bg)
    ImageView blurImageView;
    @BindView(R.id.mab)
    MyActionBar myActionBar;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    /**
     * Read from the intent extra "id" in getLayoutId, before init and getApi run.
     */
    private String shopId;
    /**
     * Set only when the detail response arrives; the click handlers read it.
     */
    private ShopDetailBean bean;

    public static void startMe(Context context, String shopId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", shopId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        shopId = getIntent().getStringExtra("id");
        return R.layout.activity_shop_detail;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_shop_product;
    }

    @Override
    protected void init() {
        super.init();
        // The shop's products come in one response, so there is no next page to load.
        refreshLayout.setEnableLoadmore(false);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll offset is clamped to 0..100 and scaled to 0..255 alpha, e.g. scrollY 50
                // gives 50 / 100 * 255 = 127.5, cast to 127; any offset of 100 or more gives fully
                // opaque 255.
                int y = Math.abs(scrollY);
                y = Math.max(y, 0);//不能小于0
                y = Math.min(y, 100);//不能大于max
                int alpha = (int) ((float) y / 100 * 255);
                myActionBar.setBackgroundColor(Color.argb(alpha, 235, 96, 59));//强制转换色值
            }
        });
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getApi(int page) {
        // The adapter is filled from the product list inside the shop-detail response, not from
        // the value this method returns.
        ApiUtil.getApi().merchantDesc(shopId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ShopDetailBean>(context) {
                    @Override
                    public void receiveResult(ShopDetailBean bean) {
                        ShopDetailActivity.this.bean = bean;
                        tvName.setText(bean.getMerchantName());
                        tvScore.setProgress(bean.getMerchantScore());
                        tvAddress.setText(bean.getAddress());
                        tvNumber.setText("已售" + bean.getProductOrderCount());
                        String merchantPhoto = bean.getMerchantPhoto();
                        if (!TextUtils.isEmpty(merchantPhoto)) {
                            // Photos arrive as one string separated by ";". For "a;b;c;d" the
                            // background shows a blurred, and the three image views show a, b and
                            // c; d is not shown. With only "a", just the first view gets an image.
                            String[] split = merchantPhoto.split(";");
                            GlideApp.with(context).load(split[0]).transform(new BlurTransformation()).into(blurImageView);
                            for (int i = 0; i < split.length && i <= 2; i++) {
                                ImageView imageView = imageViews.get(i);
                                // The tag is cleared before loading and set to the index
                                // afterwards; bigImages ignores views whose tag is null, so views
                                // that received no photo do not respond to taps.
                                imageView.setTag(null);
                                GlideUtil.showWithUrl(split[i], imageViews.get(i));
                                imageView.setTag(i);
                            }
                        }
                        adapter.refreshData(bean.getProductList());
                    }
                });
        return null;
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3})
    public void bigImages(View view) {

        Object tag = view.getTag();
        if (tag == null) return;

        // The tag holds the photo's index, so the viewer opens at the tapped photo and can page
        // through the whole split list.
        int position = (int) tag;
        String merchantPhoto = bean.getMerchantPhoto();
        if (!TextUtils.isEmpty(merchantPhoto)) {
            String[] split = merchantPhoto.split(";");
            BigImageUtil.toBigNetImage(context, position, split);
        }

    }

    @OnClick(R.id.tv_introduce)
    public void shopIntroduce() {
        ShopIntroduceActivity.startMe(context, bean);
    }

}
