/*
 * Holds one cart line: ids for the cart entry, goods, shangjia goods, price level and item, the
 * goods' display data, supplier, type, and a checked flag. Most fields have setters, so a line can
 * be filled or changed in place; carId, supplierId, supplierName and type are read-only.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class TrolleyBean extends BaseBean {
    /**
     * Has no setter, so code using this class can read the cart id but never change it.
     */
    private String carId;
    private String goodsId;
    private String goodsName;
    /**
     * Count and price are text, so totals need parsing first, and setNum and setPrice take
     * Strings.
     */
    private String num;
    private String price;
    private String unit;
    private String thumbnail;
    private String propertyName;
    private String shangjiaGoodsId;
    private String priceLevelId;
    private String detailed_account_item_id;
    /**
     * Supplier id and name, like type below, have getters only.
     */
    private String supplierId;
    private String supplierName;
    private String type;
    /**
     * Primitive, so a line starts unchecked and, unlike the text fields, never reads null.
     */
    private boolean checked;

    public String getCarId() {
        return carId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getShangjiaGoodsId() {
        return shangjiaGoodsId;
    }

    public void setShangjiaGoodsId(String shangjiaGoodsId) {
        this.shangjiaGoodsId = shangjiaGoodsId;
    }

    public String getPriceLevelId() {
        return priceLevelId;
    }

    public void setPriceLevelId(String priceLevelId) {
        this.priceLevelId = priceLevelId;
    }

    public String getDetailed_account_item_id() {
        return detailed_account_item_id;
    }

    public void setDetailed_account_item_id(String detailed_account_item_id) {
        this.detailed_account_item_id = detailed_account_item_id;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
