/*
 * Binds rows of latest quotes, each showing a product's thumbnail, name, price and unit. A tap on
 * a row opens that product's detail page. The base adapter supplies the row views, and onBind
 * fills one row and sets its tap handler.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.LatestPriceBean;
import com.fenvolix.vegetableuser.ui.first.LatestPriceDetailsActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

//最新报价
public class LatestPriceAdapter extends BaseRecyclerViewAdapter<LatestPriceBean> {

    public LatestPriceAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Price and unit go to separate views: price 3.5 and unit kg show as ￥3.5 and /kg.
     */
    @Override
    public void onBind(final LatestPriceBean LatestPriceBean, ViewHolder viewHolder, int position) {
        ImageView ivImg = viewHolder.getView(R.id.iv_img);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvPrice = viewHolder.getView(R.id.tv_price);
        TextView tvUnit = viewHolder.getView(R.id.tv_unit);

        String image = LatestPriceBean.getThumbnail();
        String goodsName = LatestPriceBean.getGoodsName();
        // String concatenation turns a null price or unit into the text "null", so such a row
        // shows ￥null or /null.
        String price = "￥" + LatestPriceBean.getPrice();
        String unit = "/" + LatestPriceBean.getUnit();

        GlideUtil.showWithUrl(image, ivImg);
        tvName.setText(goodsName);
        tvPrice.setText(price);
        tvUnit.setText(unit);
        // Each bind replaces the previous listener, so a recycled row opens the bean it currently
        // shows, not the one it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page URL is WebUrl.LATESTPRICE formatted with the row's shangjia
                // goods id. The bean itself is passed along too.
                String url = String.format(WebUrl.LATESTPRICE, LatestPriceBean.getShangjiaGoodsId());
                LatestPriceDetailsActivity.startMe(context, url, LatestPriceBean);
            }
        });


    }
}
