/*
 * Shows one flash-sale product per row with its name, countdown, amount grabbed, the share that
 * amount is of the total, price per unit and struck-through original price. The countdown is not
 * computed here; each row's end-time view is handed to an optional DownTiming callback set through
 * setDownTiming, and without one the row shows all zeros. divide supplies the ratio that onBind
 * turns into a percentage string. Tapping a row opens DetailsActivity with a URL built from the
 * item's two ids and a DetailBean holding the item's display values.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.DetailBean;
import com.fenvolix.vegetableuser.bean.PanicBuyingBean;
import com.fenvolix.vegetableuser.ui.first.DetailsActivity;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PanicBuyingAdapter extends BaseRecyclerViewAdapter<PanicBuyingBean.SnapUpGoodsBean> {
    /**
     * Null until setDownTiming is called; onBind checks it on every bind and falls back to fixed
     * zero text.
     */
    DownTiming downTiming;

    /**
     * Receives the end-time TextView of each bound row so the implementer can write or keep
     * updating the remaining time in it.
     */
    public interface DownTiming {
        void countdown(TextView tvTime);
    }

    public void setDownTiming(DownTiming downTiming) {
        this.downTiming = downTiming;
    }

    public PanicBuyingAdapter(Context context, int layout) {
        super(context, layout);
    }


    /**
     * Returns the decimal quotient as a string, e.g. "3" and "4" give "0.75". Both inputs
     * must be numeric. The quotient is rounded half up to four decimals, so 1/3 gives "0.3333",
     * and a zero divisor gives "0".
     */
    public String divide(String num1, String num2) {
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        // The zero check comes first because BigDecimal.divide throws ArithmeticException on a
        // zero divisor.
        if (bigDecimal2.signum() == 0) {
            return "0";
        }
        return bigDecimal1.divide(bigDecimal2, 4, RoundingMode.HALF_UP).toString();
    }

    @Override
    public void onBind(PanicBuyingBean.SnapUpGoodsBean snapUpGoodsBean, ViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tv_name);//名称
        TextView tvEndTime = holder.getView(R.id.tv_end_time);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvPercentage = holder.getView(R.id.tv_percentage);
        TextView tvNumberRed = holder.getView(R.id.tv_number_red);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvUnit1 = holder.getView(R.id.tv_unit1);
        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        ImageView ivImg = holder.getView(R.id.iv_img);
        String name = snapUpGoodsBean.getGoodsName();
        String total = snapUpGoodsBean.getNumber();
        String stock = snapUpGoodsBean.getStock();

        // An empty stock becomes "0" so that the BigDecimal parsing in divide gets numeric text;
        // total gets no such default and must already be numeric.
        if (RxDataTool.isEmpty(stock)) {
            stock = "0";
        }
        // The four-decimal ratio is turned into a percent, e.g. stock 3 of total 4 gives "0.7500",
        // then 75.00, then 75, shown as "75%". 1 of 3 gives "33.33%". A zero total gives "0%".
        // toPlainString stops a stripped value such as 250 from printing as "2.5E+2".
        String percentage = new BigDecimal(divide(stock, total)).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
        String unit = snapUpGoodsBean.getUnit();
        String price = snapUpGoodsBean.getPrice();
        String originalPrice = snapUpGoodsBean.getOriginalPrice();
        // The leading slash makes the unit read as "per unit" beside the price.
        String unit1 = "/" + snapUpGoodsBean.getUnit();
        String thumbnail = snapUpGoodsBean.getThumbnail();
        // The stock field is shown here as the amount already grabbed, together with the unit.
        StringBuilder sbNumber = new StringBuilder("已抢").append(stock).append(unit);
        StringBuilder unitSb = new StringBuilder(unit + "已售");
        tvName.setText(name);
        if (downTiming != null) {
            downTiming.countdown(tvEndTime);
        } else {
            tvEndTime.setText("00:00:00");
        }
        tvNumber.setText(sbNumber);
        tvPercentage.setText(percentage);
        tvNumberRed.setText(stock);
        tvUnit.setText(unitSb);
        tvPrice.setText(price);
        tvUnit1.setText(unit1);
        tvOriginalPrice.setText(originalPrice);
        // setFlags replaces all of the paint's flags with strike-through alone rather than adding
        // it to the flags already set.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加横线
        GlideUtil.showWithUrl(thumbnail, ivImg);

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are read from the bean at tap time and put into the WebUrl.PANICBUYING
                // format string.
                String url = String.format(WebUrl.PANICBUYING, snapUpGoodsBean.getPanicBuyingId(),
                        snapUpGoodsBean.getShangjiaGoodsId());
                // The thumbnail, price, unit and name were captured when the row was bound. The
                // ids and property name are read from the bean at tap time.
                DetailBean detailBean = new DetailBean();
                detailBean.setGoodsId(snapUpGoodsBean.getGoodsId());
                detailBean.setPropertyName(snapUpGoodsBean.getPropertyName());
                detailBean.setShangjiaGoodsId(snapUpGoodsBean.getShangjiaGoodsId());
                detailBean.setThumbnail(thumbnail);
                detailBean.setPrice(price);
                detailBean.setUnit(unit);
                detailBean.setGoodsName(name);
                detailBean.setType("1");
                DetailsActivity.startMe(context, url, detailBean);
            }
        });
    }
}
