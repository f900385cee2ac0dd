/*
 * Holds nine String fields with plain getters and setters: product id, name, thumbnail, old and
 * new prices, buyCount, evaluateAverage, and merchant name and logo. All are text and start null,
 * and nothing here parses or validates them.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class GYGProductBean extends BaseBean {

    /**
     * buyCount is text, so sorting products by it as Strings puts "100" before "20"; compare
     * numerically only after parsing.
     */
    private String buyCount;
    private String productId;
    /**
     * The old and new prices sit in separate text fields with no rule tying them together, and
     * nothing checks that productNewPrice is below productOldPrice.
     */
    private String productOldPrice;
    private String productThumbnail;
    private String merchantLogo;
    private String productNewPrice;
    private String productName;
    /**
     * An average held as text, so a value such as "4.5" must be parsed before any numeric use.
     */
    private String evaluateAverage;
    private String merchantName;

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductOldPrice() {
        return productOldPrice;
    }

    public void setProductOldPrice(String productOldPrice) {
        this.productOldPrice = productOldPrice;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getProductNewPrice() {
        return productNewPrice;
    }

    public void setProductNewPrice(String productNewPrice) {
        this.productNewPrice = productNewPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getEvaluateAverage() {
        return evaluateAverage;
    }

    public void setEvaluateAverage(String evaluateAverage) {
        this.evaluateAverage = evaluateAverage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
