/*
 * Holds one product with ids, name, thumbnail, int stock counts and three price strings. Its one
 * computed getter, getNewPrice, falls back from newPrice to productNewPrice, so the two price
 * fields together yield a single new price.
 */
package com.fenvolix.dispatch.bean;

import android.text.TextUtils;

import com.fenvolix.common.base.BaseBean;

public class TeHuiProductBean extends BaseBean {

    private String productId;
    private String ndpId;
    private String productName;
    private String productThumbnail;
    /**
     * presellInventory and inventory are ints that default to 0, so an unset stock value reads as
     * 0.
     */
    private int presellInventory;
    private String oldPrice;
    private String newPrice;
    private String productNewPrice;
    private int inventory;

    public String getProductNewPrice() {
        return productNewPrice;
    }

    public void setProductNewPrice(String productNewPrice) {
        this.productNewPrice = productNewPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public int getPresellInventory() {
        return presellInventory;
    }

    public void setPresellInventory(int presellInventory) {
        this.presellInventory = presellInventory;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getNdpId() {
        return ndpId;
    }

    public void setNdpId(String ndpId) {
        this.ndpId = ndpId;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, and then productNewPrice is
     * returned instead, which may itself be null. Example: newPrice "" and productNewPrice "9.90"
     * give "9.90"; newPrice " " is not empty and is returned as is.
     */
    public String getNewPrice() {
        return TextUtils.isEmpty(newPrice)?productNewPrice:newPrice;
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
