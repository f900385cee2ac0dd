package com.fenvolix.vegetableuser.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtil {

    /**
     * Two decimals, rounded half up: 7.5f gives "7.50".
     */
    public static String getTwoP(float money) {
        return new BigDecimal(Float.toString(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
