/*
 * Holds one order line: its number, price, status and creation date, together with the product's
 * name, thumbnail, price, unit and amount. All members are plain fields with getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SupplyOrderBean extends BaseBean {

    private String orderNumber;
    /**
     * orderPrice and productPrice are separate Strings. Nothing here computes the order price from
     * productPrice times productAmount, so the two can disagree.
     */
    private String orderPrice;
    /**
     * orderStatue is an int whose codes are not defined here, and it reads 0 when it was never
     * set.
     */
    private int orderStatue;
    private String createDate;
    private String productName;
    private String productThumbnail;
    private String productPrice;
    private String productUnit;
    /**
     * productAmount is an int that defaults to 0, kept apart from the text field productUnit.
     */
    private int productAmount;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getOrderStatue() {
        return orderStatue;
    }

    public void setOrderStatue(int orderStatue) {
        this.orderStatue = orderStatue;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }
}
