/*
 * Gathers what is shown for one timed sale item in a single object: product text and images,
 * prices, stock, times, buy state, the seller's id, logo, name and location, a list of
 * CollectGoodBean entries, and cart data with ShopCarGoodsBean items and a total. All members are
 * private fields with plain getters and setters. Nothing here derives one field from another, so
 * callers must keep related fields in step themselves.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class RushGoodsDetailBean extends BaseBean {

    private String seckillProductTimeId;
    private String productName;
    private String productThumbnail;
    /**
     * productImages is a single String rather than a list, and this class does no splitting of it.
     */
    private String productImages;
    private String productContent;
    /**
     * Prices are text here, as in RushGoodsBean, so callers parse them before comparing.
     */
    private String newPrice;
    private String oldPrice;
    /**
     * inventory and presellInventory are ints and default to 0 when they are never set.
     */
    private int inventory;
    private int presellInventory;
    private String startTime;
    private String endTime;
    private String toTime;
    /**
     * over is a primitive boolean that defaults to false. ifBuy and type below are Strings whose
     * meaning is carried by their text.
     */
    private boolean over;
    private String ifBuy;
    private String type;
    private String merchantId;
    private String merchantLogo;
    /**
     * The field and its accessors share this spelling, so a rename must change getNikeName and
     * setNikeName together.
     */
    private String nikeName;
    /**
     * Location is split into province, city, county and a free-text address, all Strings, with no
     * check that they agree.
     */
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * The getter returns the stored list reference itself, so changes made through it show up in
     * this bean.
     */
    private List<CollectGoodBean> tuiList;
    /**
     * car is a boolean that defaults to false. carIds, carGoodsBeans and shopCarTotalPrice below
     * are stored separately and none is recomputed from the others.
     */
    private boolean car;
    private String carIds;
    /**
     * Like tuiList, this list is stored and returned by reference without copying, and it stays
     * null until it is set.
     */
    private List<ShopCarGoodsBean> carGoodsBeans;
    /**
     * The cart total is a String that this class never derives from carGoodsBeans, so the two can
     * disagree if only one is updated.
     */
    private String shopCarTotalPrice;

    public String getSeckillProductTimeId() {
        return seckillProductTimeId;
    }

    public void setSeckillProductTimeId(String seckillProductTimeId) {
        this.seckillProductTimeId = seckillProductTimeId;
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

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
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

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public String getIfBuy() {
        return ifBuy;
    }

    public void setIfBuy(String ifBuy) {
        this.ifBuy = ifBuy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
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

    public List<CollectGoodBean> getTuiList() {
        return tuiList;
    }

    public void setTuiList(List<CollectGoodBean> tuiList) {
        this.tuiList = tuiList;
    }

    public boolean isCar() {
        return car;
    }

    public void setCar(boolean car) {
        this.car = car;
    }

    public String getCarIds() {
        return carIds;
    }

    public void setCarIds(String carIds) {
        this.carIds = carIds;
    }

    public List<ShopCarGoodsBean> getCarGoodsBeans() {
        return carGoodsBeans;
    }

    public void setCarGoodsBeans(List<ShopCarGoodsBean> carGoodsBeans) {
        this.carGoodsBeans = carGoodsBeans;
    }

    public String getShopCarTotalPrice() {
        return shopCarTotalPrice;
    }

    public void setShopCarTotalPrice(String shopCarTotalPrice) {
        this.shopCarTotalPrice = shopCarTotalPrice;
    }
}
