/*
 * Formats a date range and an item count into a TextView using fixed Chinese text patterns.
 */
package com.fenvolix.dispatch.util;

import android.widget.TextView;

public class ProductUtil {
    /**
     * Joins the start and end dates with a dash separator.
     */
    private static String DATE_TIP = "%s——%s";
    /**
     * Wraps the count in a total-items phrase.
     */
    private static String COUNT_TIP = "共计%s件商品";


    // 处理日期格式

    public static void formatDate(String startDate, String endDate, TextView tvDate) {

        tvDate.setText(String.format(DATE_TIP, startDate, endDate));

    }


    public static void formatCount(String count, TextView tvCount) {
        tvCount.setText(String.format(COUNT_TIP, count));
    }

}
