/*
 * Holds a buy count plus the buyer's head image, name and buy date as plain fields with getters
 * and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class RushGoodsRecordBean extends BaseBean {

    /**
     * An int, so an unset count reads 0; the other three fields are Strings and read null.
     */
    private int buyCount;
    private String buyUserHeadImage;
    private String buyUserName;
    private String buyDate;

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyUserHeadImage() {
        return buyUserHeadImage;
    }

    public void setBuyUserHeadImage(String buyUserHeadImage) {
        this.buyUserHeadImage = buyUserHeadImage;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }
}
