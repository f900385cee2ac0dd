/*
 * Holds one cart line whose JSON keys Gson remaps onto shorter field names through
 * @SerializedName, plus carType, productUnit, ifAffluence and a local selection flag.
 * getTotalPrice multiplies the num and price strings with BigDecimal, so both must already hold
 * decimal text.
 */
package com.fenvolix.dispatch.bean;

import com.google.gson.annotations.SerializedName;
import com.fenvolix.common.base.BaseBean;

import java.math.BigDecimal;

public class ShopCarGoodsBean extends BaseBean {
    @SerializedName("productThumbnail")
    private String thumbnail;
    /**
     * Gson fills this from the carId key, so getGoodsId returns that carId value.
     */
    @SerializedName("carId")
    private String goodsId;
    @SerializedName("productPrice")
    private String price;
    /**
     * A quantity kept as text; getTotalPrice parses it.
     */
    @SerializedName("productNumber")
    private String num;
    @SerializedName("productName")
    private String goodsName;

    private String carType;
    private String productUnit;
    private String ifAffluence;
    private boolean hasChecked;//是否被选中

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getIfAffluence() {
        return ifAffluence;
    }

    public void setIfAffluence(String ifAffluence) {
        this.ifAffluence = ifAffluence;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * 获取商品的钱
     */
    public String getTotalPrice() {
        // new BigDecimal throws NullPointerException on null and NumberFormatException on text
        // such as "" or " 2", so both fields must be set first.
        BigDecimal numBigDecimal = new BigDecimal(num);
        BigDecimal priceBigDecimal = new BigDecimal(price);
        // The product keeps the sum of both scales without rounding: num "3" times price "2.50"
        // gives "7.50".
        return numBigDecimal.multiply(priceBigDecimal).toString();
    }
}
