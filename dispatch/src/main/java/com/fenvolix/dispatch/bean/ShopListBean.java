/*
 * Carries one merchant entry: an identifier, name, logo, address, a float score and an int order
 * count, each read and written through a plain getter/setter pair with no checks or conversions.
 * The numeric fields start at Java's defaults, so an instance that never had them set reports a
 * score of 0.0 and a count of 0, which cannot be told apart from a real zero.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ShopListBean extends BaseBean {

    private String address;
    private String merchantId;
    private String merchantLogo;
    private String merchantName;
    private float merchantScore;
    private int productOrderCount;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(float merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public int getProductOrderCount() {
        return productOrderCount;
    }

    public void setProductOrderCount(int productOrderCount) {
        this.productOrderCount = productOrderCount;
    }


    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

}
