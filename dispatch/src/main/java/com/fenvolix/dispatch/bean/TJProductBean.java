/*
 * Carries a product's id, name, thumbnail, new and old prices and a buy count, all as Strings with
 * plain getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TJProductBean extends BaseBean {

    private String productId;
    private String productName;
    private String productThumbnail;
    /**
     * Both prices are text, so showing the difference between productNewPrice and productOldPrice
     * requires the caller to parse them first.
     */
    private String productNewPrice;
    private String productOldPrice;
    /**
     * buyCount is also a String, so it cannot be summed or sorted numerically without conversion.
     */
    private String buyCount;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getProductNewPrice() {
        return productNewPrice;
    }

    public void setProductNewPrice(String productNewPrice) {
        this.productNewPrice = productNewPrice;
    }

    public String getProductOldPrice() {
        return productOldPrice;
    }

    public void setProductOldPrice(String productOldPrice) {
        this.productOldPrice = productOldPrice;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }
}
