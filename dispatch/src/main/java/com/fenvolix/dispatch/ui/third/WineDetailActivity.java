/*
 * Shows the details of a single drink, loaded by its id, and lets the user open its comments or
 * buy it straight away. getLayoutId reads the id from the intent. init requests the detail, then
 * fills the name, price, rating line, banner photos and a column of content images. The loaded
 * bean is shared with the two click handlers, and both do nothing until the response has arrived.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseBannerActivity;
import com.fenvolix.dispatch.bean.JieSuanCarBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.bean.WineDetailBean;
import com.fenvolix.dispatch.ui.first.GoodsCommentActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.ResizableImageView;

import java.util.ArrayList;
import java.util.List;

//精酿水详情
public class WineDetailActivity extends BaseBannerActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pl)
    MyTextView tvPl;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private String wineId;

    public static void startMe(Context context, String wineId) {
        Intent intent = new Intent(context, WineDetailActivity.class);
        intent.putExtra("id", wineId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        wineId = getIntent().getStringExtra("id");
        return R.layout.activity_wine_detail;
    }

    /**
     * Stays null until the detail response arrives; shopPl and buyNew check it before use.
     */
    private WineDetailBean.ProductDrinksDetilsBean bean;

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi().productOrDriksDetils(wineId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<WineDetailBean>(context) {
                    @Override
                    public void receiveResult(WineDetailBean backData) {
                        bean = backData.getProductDrinksDetils();
                        tvName.setText(bean.getCbpdName());
                        // The purchase label shows the evaluation count, the same number used in
                        // the comment line.
                        tvNumber.setText(bean.getEvaluateCountNumber() + "人购买");
                        tvPrice.setText("¥" + bean.getCbpdPrice());
                        setPl(bean.getEvaluateCountNumber(), bean.getEvaluateAverage());
                        setBannerUrl(bean.getCbpdPhotos());
                        String content = bean.getCbpdContent();
                        if (!TextUtils.isEmpty(content)) {
                            // cbpdContent is a semicolon-separated list of image URLs. For
                            // example, "a.jpg;b.jpg" adds two image views in that order, while
                            // empty or null content adds none.
                            String[] split = content.split(";");
                            for (int i = 0; i < split.length; i++) {
                                ResizableImageView view = new ResizableImageView(WineDetailActivity.this.context);
                                // The view is added to the container first, so the images keep the
                                // list order whatever order they finish loading in.
                                llContainer.addView(view);
                                GlideUtil.showBigPic(split[i], view);
                            }
                        }
                    }
                });
    }

    private void setPl(int countNumber, String average) {
        // Builds the rating line from HTML. A count of 12 and an average of "4.5" show 共12条评论
        // followed by 4.5分, with the score in red.
        Spanned spanned = Html.fromHtml(String.format("<font>共%s条评论 &nbsp<font color='#f95858'>%s</font>分</font>", countNumber, average));
        tvPl.setText(spanned);
    }

    @OnClick(R.id.tv_pl)
    public void shopPl() {
        if (bean != null) {
            // Passes the comment screen the product id together with the already loaded count and
            // average.
            ProductDetailBean detailBean = new ProductDetailBean();
            detailBean.setProductId(wineId);
            detailBean.setEvaluateCountNumber(bean.getEvaluateCountNumber());
            detailBean.setEvaluateAverage(bean.getEvaluateAverage());
            GoodsCommentActivity.startMe(context, detailBean);
        }
    }

    @OnClick(R.id.buyNew)
    public void buyNew() {
        if (bean == null)
            return;
        // Builds a one-item cart with quantity "1", using the drink's name, thumbnail and price,
        // and passes it to checkout along with the id and the price.
        List<JieSuanCarBean> cars = new ArrayList<>();
        ShopCarGoodsBean bean1 = new ShopCarGoodsBean();
        bean1.setGoodsName(bean.getCbpdName());
        bean1.setNum("1");
        bean1.setThumbnail(bean.getCbpdThumbnail());
        bean1.setPrice(bean.getCbpdPrice());
        cars.add(new JieSuanCarBean(bean.getCbpdName(), bean1));
        JieSuanActivity.startMe(context, wineId, bean.getCbpdPrice(), cars, "1");
    }
}
