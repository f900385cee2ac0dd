/*
 * Holds four String fields prefixed cbpd and an int count, each with a plain getter and setter.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class DinnerProductBean extends BaseBean {

    private String cbpdId;
    private String cbpdName;
    private String cbpdThumbnail;
    /**
     * cbpdPrice stays text, so multiplying it by count needs a parse first.
     */
    private String cbpdPrice;
    /**
     * Explicitly set to 0, which is also the int default. setCount accepts any value, including
     * negatives, with no upper bound.
     */
    private int count = 0;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCbpdId() {
        return cbpdId;
    }

    public void setCbpdId(String cbpdId) {
        this.cbpdId = cbpdId;
    }

    public String getCbpdName() {
        return cbpdName;
    }

    public void setCbpdName(String cbpdName) {
        this.cbpdName = cbpdName;
    }

    public String getCbpdThumbnail() {
        return cbpdThumbnail;
    }

    public void setCbpdThumbnail(String cbpdThumbnail) {
        this.cbpdThumbnail = cbpdThumbnail;
    }

    public String getCbpdPrice() {
        return cbpdPrice;
    }

    public void setCbpdPrice(String cbpdPrice) {
        this.cbpdPrice = cbpdPrice;
    }
}
