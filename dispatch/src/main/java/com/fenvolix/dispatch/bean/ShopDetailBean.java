/*
 * Describes a shop through its name, score, address, order count, photo and introduction, plus a
 * list of GoodsBean products. Each member is a field with a plain getter and setter and no logic.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class ShopDetailBean extends BaseBean {

    private String merchantName;
    /**
     * merchantScore is a float, unlike the other fields, and it reads 0.0 when it was never set.
     */
    private float merchantScore;
    private String address;
    /**
     * productOrderCount is text rather than a number, so sums or comparisons need the caller to
     * parse it.
     */
    private String productOrderCount;
    private String merchantPhoto;
    private String merchantIntroduce;
    /**
     * The product list is stored and returned by reference, so it is null until it is set and is
     * shared with whoever set it.
     */
    private List<GoodsBean> productList;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public float getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(float merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProductOrderCount() {
        return productOrderCount;
    }

    public void setProductOrderCount(String productOrderCount) {
        this.productOrderCount = productOrderCount;
    }

    public String getMerchantPhoto() {
        return merchantPhoto;
    }

    public void setMerchantPhoto(String merchantPhoto) {
        this.merchantPhoto = merchantPhoto;
    }

    public String getMerchantIntroduce() {
        return merchantIntroduce;
    }

    public void setMerchantIntroduce(String merchantIntroduce) {
        this.merchantIntroduce = merchantIntroduce;
    }

    public List<GoodsBean> getProductList() {
        return productList;
    }

    public void setProductList(List<GoodsBean> productList) {
        this.productList = productList;
    }
}
