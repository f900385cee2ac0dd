/*
 * Holds one product entry with a thumbnail, name, sale price, old price, order count and spId,
 * every value kept as a string and passed through its getter and setter unchanged.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SupplierIndexProductBean extends BaseBean{

    private String spThumbnail;
    private String spName;
    /**
     * Prices and the order count are strings, so nothing here compares salePrice with oldPrice or
     * checks that either is numeric; a caller must parse them before doing arithmetic.
     */
    private String salePrice;
    private String oldPrice;
    private String orderCount;
    private String spId;

    public String getSpThumbnail() {
        return spThumbnail;
    }

    public void setSpThumbnail(String spThumbnail) {
        this.spThumbnail = spThumbnail;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
}
