/*
 * Renders checkout groups, one per shop, each with its own nested vertical goods list. Each group
 * also gets a summary line of item count and subtotal with the amount coloured. The constructor
 * copies the supplied list into the inherited data. Each bind builds a fresh
 * JieSuanCarGoodsAdapter from that group's goods.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.JieSuanGoodsBean;

import java.util.List;

public class JieSuanCarAdapter extends BaseRecycleViewAdapter<JieSuanGoodsBean> {
    /**
     * The template has two placeholders, item count then subtotal. The amount must stay last
     * because the highlight start is counted back from the end of the text.
     */
    private String COUNTMONEY = "共计%s件 小计: ¥%s";

    public JieSuanCarAdapter(Context context, List<JieSuanGoodsBean> datalist, int layout) {
        super(context, layout);
        // The list's items are added to the adapter's own data rather than keeping the caller's
        // list reference.
        data.addAll(datalist);
    }

    @Override
    public void onBind(JieSuanGoodsBean bean, ViewHolder viewHolder, int i) {
        TextView shopName = viewHolder.getView(R.id.tv_shop_name);
        TextView countMoney = viewHolder.getView(R.id.tv_count_money);
        RecyclerView rvGoods = viewHolder.getView(R.id.rv_goods);
        // A new nested adapter and layout manager are created on every bind, so the inner list
        // always shows the goods of the group bound now.
        JieSuanCarGoodsAdapter adapter = new JieSuanCarGoodsAdapter(context, bean.getGoodsBeans(), R.layout.item_jiesaun_car_goods_layout);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(adapter);
        shopName.setText(bean.getShopName());
        String money = bean.getMoney();
        // With size 3 and money "12.50" the text is "共计3件 小计: ¥12.50", and start lands six
        // characters from the end, on the yuan sign.
        String s = String.format(COUNTMONEY, bean.getSize(), money);
        SpannableString spannableString = new SpannableString(s);
        // highlight the currency sign and the amount at the end of the text
        int start = s.length() - money.length() - 1;
        // The exclusive-inclusive flag with end at s.length() makes the colour run through the
        // last character of the amount.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), start, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        countMoney.setText(spannableString);
    }
}
