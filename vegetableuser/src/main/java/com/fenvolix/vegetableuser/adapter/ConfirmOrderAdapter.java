/*
 * Shows each cart item on the order confirmation screen as a display-only row with image, name,
 * unit price, quantity and a line total. The line total is worked out from the item's quantity and
 * price strings.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.MoneyUtil;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * Read-only order item rows for the confirmation screen, with no click handling.
 */
public class ConfirmOrderAdapter extends BaseRecyclerViewAdapter<TrolleyBean> {

    public ConfirmOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void onBind(TrolleyBean trolleyBean, ViewHolder holder, int position) {

        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_unit = holder.getView(R.id.tv_unit);
        TextView tv_number = holder.getView(R.id.tv_number);
        TextView tv_money = holder.getView(R.id.tv_money);

        // Every value is read from the bean at each bind, and nothing is kept between rows.
        String thumbnail = trolleyBean.getThumbnail();
        String num = trolleyBean.getNum();
        String price = trolleyBean.getPrice();
        String unit = trolleyBean.getUnit();
        String goodsName = trolleyBean.getGoodsName();

        // Unit price line, e.g. "￥2.50/kg". Quantity shows as "×3".
        StringBuilder tv_unitValue = new StringBuilder().append("￥").append(price).append("/").append(unit);
        String tv_numberValue = "×" + num;
        //总金额
        float tv_moneyflaot = Float.parseFloat(num) * Float.parseFloat(price);
        StringBuilder tv_moneyValue = new StringBuilder().append("￥").append(MoneyUtil.getTwoP(tv_moneyflaot));


        GlideUtil.showWithUrl(thumbnail, iv_img);
        tv_name.setText(goodsName);
        tv_unit.setText(tv_unitValue);
        tv_number.setText(tv_numberValue);
        tv_money.setText(tv_moneyValue);
    }
}
