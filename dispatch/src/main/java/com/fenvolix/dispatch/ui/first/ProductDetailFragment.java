/*
 * Renders a ProductDetailBean that the host must hand in through setProductId before init runs;
 * nothing is fetched here. Tapping the review line opens GoodsCommentActivity with the same bean,
 * and the enter-shop button opens ShopDetailActivity with the bean's userId.
 */
package com.fenvolix.dispatch.ui.first;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.base.BaseBannerFragment;
import com.fenvolix.dispatch.bean.ProductDetailBean;

/**
 * 商品详情: the goods' pictures, name, price and reviews line, and its shop; the detail comes from
 * the activity.
 */
public class ProductDetailFragment extends BaseBannerFragment {

    /**
     * Must be non-null by the time init runs, or the first getter call there throws
     * NullPointerException.
     */
    private ProductDetailBean detailBean;

    /**
     * Despite its name, this takes the whole detail bean, not an id.
     */
    public void setProductId(ProductDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // The banner images come from the bean's product image list and are shown through the base
        // class's setBannerUrl1.
        setBannerUrl1(detailBean.getProductImages());
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(detailBean.getProductName());
        ((TextView) rootView.findViewById(R.id.tv_price)).setText("¥" + detailBean.getProductNewPrice());
        TextView tvPl = rootView.findViewById(R.id.tv_pl);
        // The two %s slots take the review count and the average score, with the score shown in
        // red. For example, 12 and 4.8 give 共12条评论 followed by a red 4.8分.
        tvPl.setText(Html.fromHtml(String.format("<font>共%s条评论 &nbsp<font color='#f95858'>%s</font>分</font>",
                detailBean.getEvaluateCountNumber(), detailBean.getEvaluateAverage())));
        tvPl.setOnClickListener(v -> GoodsCommentActivity.startMe(context, detailBean));
        // The shop logo is loaded as a circle. The address line below joins province, city, county
        // and street with no separator.
        GlideUtil.showCircleImg(detailBean.getMerchantLogo(), (ImageView) rootView.findViewById(R.id.iv_header));
        ((TextView) rootView.findViewById(R.id.tv_shop_name)).setText(detailBean.getMerchantName());
        ((TextView) rootView.findViewById(R.id.tv_shop_address)).setText(detailBean.getProvince() + detailBean.getCity() + detailBean.getCounty() + detailBean.getAddress());
        // Opens the shop page by the bean's userId.
        rootView.findViewById(R.id.tv_enter_shop).setOnClickListener(v -> ShopDetailActivity.startMe(context, detailBean.getUserId()));
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_product_detail;
    }
}
