package com.fenvolix.dispatch.ui.six;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.MarketProductNewDetailBean;
import com.fenvolix.dispatch.bean.ProductCommentBean;

/**
 * 供应链 product detail page: the product, its supplier and the latest review that the activity
 * passes in.
 */
public class MarketProductDetailFragment extends BaseFragment {
    private MarketProductNewDetailBean detailBean;

    /**
     * Read only in init(), so it must be set before the view is created.
     */
    public void setProductId(MarketProductNewDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_market_product_detail;
    }

    @Override
    protected void init(View view) {
        if (detailBean == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(detailBean.getSpName());
        GlideUtil.showCircleImg(detailBean.getSupplierThumbnail(), (ImageView) view.findViewById(R.id.iv_header));
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText(detailBean.getSupplierName());
        ProductCommentBean comment = detailBean.getCommentBean();
        ((TextView) view.findViewById(R.id.tv_pl)).setText(comment == null ? "暂无评价" : comment.getNikeName() + ": " + comment.getPingjiaContent());
    }
}
