/*
 * Holds a price summary: a publish date, top, low and average prices, and a sale volume. All are
 * strings stored as given.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class NameTitleBean extends BaseBean {

    private String publishDate;
    private String topPrice;
    private String lowPrice;
    /**
     * Kept as sent and not computed here from topPrice and lowPrice; a top of "8" and a low of "4"
     * do not turn this into "6".
     */
    private String avgPrice;
    private String saleVolume;

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTopPrice() {
        return topPrice;
    }

    public void setTopPrice(String topPrice) {
        this.topPrice = topPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public void setSaleVolume(String saleVolume) {
        this.saleVolume = saleVolume;
    }
}
