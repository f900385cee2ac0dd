/*
 * Decimal string arithmetic with BigDecimal for money values, plus helpers that write currency or
 * percent text into a TextView. Inputs must be numeric strings: null or non-numeric text makes the
 * BigDecimal constructor throw. Rounding differs by method: HALF_UP for display and subtraction,
 * ROUND_DOWN (truncation toward zero) for multiplication, division and addition.
 */
package com.fenvolix.dispatch.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额工具
 *
 */
public class MoneyUtil {


    public static void setRmbWord(TextView textView, String number) {
        textView.setText(number + "元");
    }

    /**
     * 设置人民币的价格,保留小数点后面两位数字
     *
     * @param textView textView
     * @param number   number
     */
    public static void setRmbWithTwoP(TextView textView, String number) {
        textView.setText("¥" + (getTwoP(number)));
    }


    /**
     * 四舍五入,结果只保留小数点后两位
     */

    public static String getTwoP(String number) {
        // Rounds half up to two places, so "1.005" gives "1.01" and "3" gives "3.00".
        BigDecimal bigDecimal = new BigDecimal(number);
        BigDecimal twoP = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return twoP.toString();
    }


    /**
     * 重载
     */
    public static String getTwoP(double number) {
        // Goes through the double's string form, so 0.1+0.2 ("0.30000000000000004") becomes
        // "0.30".
        return getTwoP(String.valueOf(number));
    }


    /**
     * 计算，保留3位小数向下取整
     */
    public static double getMul3(String number, String number2) {

        //向下取整
        return new BigDecimal(number).multiply(new BigDecimal(number2)).setScale(3, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 计算，保留2位小数向下取整
     */
    public static double getMul2(String number, String number2) {

        //向下取整
        return new BigDecimal(number).multiply(new BigDecimal(number2)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 计算，保留0位小数向下取整
     */
    public static int getMul0(String number, String number2) {

        //向下取整
        return new BigDecimal(number).multiply(new BigDecimal(number2)).setScale(2, BigDecimal.ROUND_DOWN).intValue();
    }


    /**
     * 除法，保留0位小数向下取整
     */
    public static String getDivide0(String number, String number2) {


        // The quotient keeps two truncated decimals and then intValue drops them, so "10" / "3"
        // gives 3.33 and then "3". A divisor of "0" throws ArithmeticException.
        int intValue = new BigDecimal(number).divide(new BigDecimal(number2), 2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN).intValue();
        //向下取整
        //noinspection StringBufferMayBeStringBuilder
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(intValue);
        return stringBuffer.toString();
    }

    /**
     * 加法，保留2为小数
     */
    public static double getAdd2(String number, String number2) {

        //向下取整
        return new BigDecimal(number).add(new BigDecimal(number2)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 减法，只保留2位小数点
     *
     * @param number number
     * @return 返回字符串类型
     */
    public static String getSub(String number, String... number2) {

        for (int i = 0; i < number2.length; i++) {
            // Each subtraction is rounded before the next, so "10" - "3.333" - "1" gives 6.67 and
            // then "5.67". With no subtrahends, number is returned unchanged and unrounded.
            number = new BigDecimal(number).subtract(new BigDecimal(number2[i])).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }

        return number;
    }

    /**
     * 减法，以double形式结束，只保留2位小数点
     *
     * @param number number
     * @return 返回double类型
     */
    public static double getSubDouble(String number, String... number2) {
        // The result stays 0 when no subtrahends are passed. Otherwise each step's rounded double
        // is fed back as text for the next step.
        double result = 0;
        for (int i = 0; i < number2.length; i++) {
            result = new BigDecimal(number).subtract(new BigDecimal(number2[i])).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            number = String.valueOf(result);
        }
        return result;
    }


    /**
     * 设置百分比
     */
    public static void setPercent(TextView textView, String percent) {

        // Only plain non-negative decimals are accepted; anything else leaves the current text
        // unchanged. The "0%" pattern multiplies by 100, so "0.256" shows "26%".
        if (!TextUtils.isEmpty(percent) && percent.matches("^[0-9]+(\\.[0-9]+)?$")) {
            DecimalFormat decimalFormat = new DecimalFormat("0%");
            textView.setText(decimalFormat.format(new BigDecimal(percent).doubleValue()));
        }
    }
}
