/*
 * Holds seckillId, productName, a newPrice and oldPrice pair, an int seckillStatue and
 * productThumbnail, all behind plain accessors with no checks.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SaleBean extends BaseBean {

    private String seckillId;
    private String productName;
    /**
     * Both prices are Strings, and nothing here compares newPrice with oldPrice or computes a
     * difference; parse them first, for example with BigDecimal.
     */
    private String newPrice;
    /**
     * An int that reads 0 when unset; this class gives its values no meaning.
     */
    private int seckillStatue;
    private String oldPrice;
    private String productThumbnail;

    public String getSeckillId() {
        return seckillId;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getSeckillStatue() {
        return seckillStatue;
    }

    public void setSeckillStatue(int seckillStatue) {
        this.seckillStatue = seckillStatue;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
