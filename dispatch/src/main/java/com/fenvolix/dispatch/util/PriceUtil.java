/*
 * Formats price text for TextViews.
 */
package com.fenvolix.dispatch.util;

import android.text.Html;
import android.widget.TextView;

/**
 * 处理价格
 */

public class PriceUtil {

    /**
     * 价格处理,字符串变为 ￥30&nbsp;&nbsp;￥50
     *
     * @param nowPrice  now price
     * @param oldPrice  old price
     * @return result
     */
    public static CharSequence getPriceFormat(String nowPrice, String oldPrice) {
        // The first %s is the current price, shown large in red, and the second is the old price
        // inside a line-through span. For example, ("30", "50") fills in "¥30" and then "¥50".
        String priceFormat = "<font color='#f95858'>" +
                "<big>¥%s &nbsp</big>" +
                "</font>" +
                "<font>" +
                "<span style='text-decoration:line-through;'>" +
                "¥%s" +
                "</font>" +
                "</p>";
        priceFormat = String.format(priceFormat, nowPrice, oldPrice);
        return Html.fromHtml(priceFormat);
    }


    public static void setPriceFormat(String totalMoney, TextView view) {
        // The value is prefixed with ¥ as given, without rounding.
        view.setText("¥" + totalMoney);
    }
}
