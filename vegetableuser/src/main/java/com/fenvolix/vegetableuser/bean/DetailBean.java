/*
 * Mutable carrier of one goods selection: ids, display text, quantity, property name and
 * price-level id, all strings with getters and setters. type and userId have setters only, so they
 * can be read back only by code that reads fields directly, such as a serializer. Its fields
 * overlap GoodsBean's, including type and priceLevelId.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

/**
 * What the detail screens hand to ChooseAttributePopupWindow.
 */
public class DetailBean extends BaseBean {
    private String goodsId;
    /**
     * Named like the shangjiaGoodsId parameter of WebUrl.LATESTPRICE and PANICBUYING, and kept
     * separate from goodsId.
     */
    private String shangjiaGoodsId;
    private String thumbnail;
    private String unit;
    private String price;
    private String goodsName;
    /**
     * The quantity is kept as a string; callers parse it before any arithmetic.
     */
    private String num;
    private String propertyName;
    private String priceLevelId;
    private String type;
    private String userId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShangjiaGoodsId() {
        return shangjiaGoodsId;
    }

    public void setShangjiaGoodsId(String shangjiaGoodsId) {
        this.shangjiaGoodsId = shangjiaGoodsId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPriceLevelId() {
        return priceLevelId;
    }

    public void setPriceLevelId(String priceLevelId) {
        this.priceLevelId = priceLevelId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
