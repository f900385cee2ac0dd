/*
 * Holds one timed sale entry: the slot id, the product's id, name and thumbnail, new and old
 * prices, two stock counts, three time strings and a hot-push flag. Each member is a private field
 * with a plain getter and setter, so values are stored and returned unchanged with no validation.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class RushGoodsBean extends BaseBean {

    private String seckillProductTimeId;
    private String productId;
    private String productName;
    private String productThumbnail;
    /**
     * Both prices are kept as text, so any comparison or arithmetic needs the caller to parse them
     * first, and a null stays null.
     */
    private String newPrice;
    private String oldPrice;
    /**
     * The stock counts are primitive ints, so a count that was never set reports 0 rather than
     * null.
     */
    private int inventory;
    private int presellInventory;
    /**
     * startTime, endTime and toTime are Strings, and this class does not check their format or
     * their order.
     */
    private String startTime;
    private String endTime;
    private String toTime;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text.
     */
    private String ifHotPush;

    public String getSeckillProductTimeId() {
        return seckillProductTimeId;
    }

    public void setSeckillProductTimeId(String seckillProductTimeId) {
        this.seckillProductTimeId = seckillProductTimeId;
    }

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

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getPresellInventory() {
        return presellInventory;
    }

    public void setPresellInventory(int presellInventory) {
        this.presellInventory = presellInventory;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getIfHotPush() {
        return ifHotPush;
    }

    public void setIfHotPush(String ifHotPush) {
        this.ifHotPush = ifHotPush;
    }
}
