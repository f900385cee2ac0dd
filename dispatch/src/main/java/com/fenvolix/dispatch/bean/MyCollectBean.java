/*
 * Describes one product entry: id, name, thumbnail, current and old price, and a sales volume.
 * Each is kept as the string it was set to.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class MyCollectBean extends BaseBean {

    private String productId;
    private String productName;
    private String productThumbnail;
    /**
     * Both prices are strings, so a difference needs parsing: "25.00" and "20.00" give 5.00.
     */
    private String productPrice;
    private String oldPrice;
    /**
     * Text, not a number, so ordering by it as text would rank "100" below "99".
     */
    private String productSalesVolume;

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

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getProductSalesVolume() {
        return productSalesVolume;
    }

    public void setProductSalesVolume(String productSalesVolume) {
        this.productSalesVolume = productSalesVolume;
    }
}
