/*
 * Describes one product: id, name, thumbnail, new and old price, productStatue, buyCount, average
 * rating and the merchant's name and logo. Every field except the rating is text, stored exactly
 * as given.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class GoodsBean extends BaseBean {

    private String productId;
    private String productName;
    private String productThumbnail;
    /**
     * Prices arrive and stay as strings, so any arithmetic or comparison between the new and old
     * price must parse both first.
     */
    private String productNewPrice;
    private String productOldPrice;
    private String productStatue;
    /**
     * Also a string, not a number; sorting by it as text would put "10" before "9".
     */
    private String buyCount;
    /**
     * The only numeric field: a float that stays 0.0 when never set, so a missing rating and a
     * real zero look the same.
     */
    private float evaluateAverage;
    private String merchantName;
    private String merchantLogo;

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

    public String getProductStatue() {
        return productStatue;
    }

    public void setProductStatue(String productStatue) {
        this.productStatue = productStatue;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public float getEvaluateAverage() {
        return evaluateAverage;
    }

    public void setEvaluateAverage(float evaluateAverage) {
        this.evaluateAverage = evaluateAverage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }
}
