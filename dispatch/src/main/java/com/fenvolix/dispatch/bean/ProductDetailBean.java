/*
 * Describes one product's detail view: identity, images, price, merchant, a province, city, county
 * and address, ifAffluence and rating data. Most fields are strings stored as given; only the
 * evaluation count is an int.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ProductDetailBean extends BaseBean {

    private String productId;
    private String productName;
    private String productThumbnail;
    /**
     * A single String rather than a collection; this class does no splitting into separate images.
     */
    private String productImages;
    /**
     * The price is kept as text, so arithmetic needs parsing first: "9.90" times 3 gives 29.70.
     */
    private String productNewPrice;
    private String userId;
    private String merchantName;
    private String merchantLogo;
    /**
     * The location is split into four separate strings; this class does not join them into one
     * line.
     */
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * A string flag whose values are not defined here.
     */
    private String ifAffluence;
    /**
     * Here the average is a String, while GoodsBean holds it as a float, so moving a value between
     * them needs converting, for example "4.5" to 4.5f.
     */
    private String evaluateAverage;
    /**
     * An int that defaults to 0 when never set, so a product with no evaluations and one whose
     * count was never filled read the same.
     */
    private int evaluateCountNumber;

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

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getProductNewPrice() {
        return productNewPrice;
    }

    public void setProductNewPrice(String productNewPrice) {
        this.productNewPrice = productNewPrice;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIfAffluence() {
        return ifAffluence;
    }

    public void setIfAffluence(String ifAffluence) {
        this.ifAffluence = ifAffluence;
    }

    public String getEvaluateAverage() {
        return evaluateAverage;
    }

    public void setEvaluateAverage(String evaluateAverage) {
        this.evaluateAverage = evaluateAverage;
    }

    public int getEvaluateCountNumber() {
        return evaluateCountNumber;
    }

    public void setEvaluateCountNumber(int evaluateCountNumber) {
        this.evaluateCountNumber = evaluateCountNumber;
    }
}
