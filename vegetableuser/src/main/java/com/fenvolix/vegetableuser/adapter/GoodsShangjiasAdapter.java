/*
 * Shows the sellers offering a goods item, each row with seller name, price per unit, positive
 * feedback rate and monthly sales. The add icon passes the row's entry to an optional listener.
 * Tapping the row formats a price page address from the seller's goods id and builds a
 * LatestPriceBean from the row. It then opens the latest-price details screen with both.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.LatestPriceBean;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.ui.first.LatestPriceDetailsActivity;
import com.fenvolix.vegetableuser.util.ViewHolder;

public class GoodsShangjiasAdapter extends BaseRecyclerViewAdapter<MerchantdBean.GoodsShangjiasBean> {
    /**
     * Set through setListener; while it is null, add-icon taps do nothing.
     */
    private AddCarShopListener listener;

    public GoodsShangjiasAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setListener(AddCarShopListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(MerchantdBean.GoodsShangjiasBean bean, ViewHolder holder, int position) {
        final String supplierImg = bean.getSupplierImg();
        final String supplierName = bean.getSupplierName();
        final String goodsName = bean.getGoodsName();
        final String goodsId = bean.getGoodsId();
        final String shangjiaId = bean.getShangjiaId();
        final String price = bean.getPrice();
        final String unit = bean.getUnit();
        // For example, price "2.5" and unit "kg" give "￥2.5/kg".
        StringBuilder tvUnitValue = new StringBuilder("￥").append(price).append("/").append(unit);

        ImageView iv_add = holder.getView(R.id.iv_add);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_unit_price = holder.getView(R.id.tv_unit_price);
        TextView tv_score = holder.getView(R.id.tv_score);
        TextView tv_stock = holder.getView(R.id.tv_stock);

        // Labels read "positive rate" and "monthly sales", each followed by the raw field value.
        tv_score.setText("好评率" + bean.getFeedbackRate());
        tv_stock.setText("月售" + bean.getSales_volume());
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.addShopCar(bean);
                }
            }
        });
        tv_name.setText(supplierName);
        tv_unit_price.setText(tvUnitValue);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seller goods id is read from the bean at click time and fills the
                // WebUrl.LATESTPRICE format.
                String shangjiaGoodsId = bean.getShangjiaGoodsId();
                String infoData = String.format(WebUrl.LATESTPRICE, shangjiaGoodsId);
                // Copies, in this order, the seller goods id, seller image, unit, goods id, price,
                // seller id and goods name. The seller name is not passed.
                LatestPriceBean priceBean = new LatestPriceBean(shangjiaGoodsId, supplierImg, unit, goodsId, price, shangjiaId, goodsName);
                LatestPriceDetailsActivity.startMe(context,infoData , priceBean);
            }
        });
    }

    /**
     * Receives the whole entry of the row whose add icon was tapped.
     */
    public interface AddCarShopListener {
        void addShopCar(MerchantdBean.GoodsShangjiasBean m);
    }
}
