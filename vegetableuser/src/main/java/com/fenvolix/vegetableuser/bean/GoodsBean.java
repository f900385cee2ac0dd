/*
 * Fixes eight fields in its constructor and lets type and priceLevelId be added afterwards; with
 * no getters, the values leave the object only through code that reads fields directly.
 */
package com.fenvolix.vegetableuser.bean;

/**
 * One trolley line of a listing saved by addDetailedList (sent as JSON).
 */
public class GoodsBean {
    private String goodsId;
    private String supplierId;
    private String supplierName;
    private String num;
    private String goodsName;
    private String unit;
    private String propertyName;
    private String price;
    private String type;
    private String priceLevelId;

    /**
     * All parameters are strings, so a swapped argument still compiles; keep the order goodsId,
     * supplierId, supplierName, num, goodsName, unit, propertyName, price.
     */
    public GoodsBean(String goodsId, String supplierId, String supplierName, String num, String goodsName, String unit, String propertyName, String price) {
        this.goodsId = goodsId;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.num = num;
        this.goodsName = goodsName;
        this.unit = unit;
        this.propertyName = propertyName;
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPriceLevelId(String priceLevelId) {
        this.priceLevelId = priceLevelId;
    }
}
