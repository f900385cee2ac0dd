/*
 * Carries one goods line to be paid, with every value held as a String, including the quantity.
 * The constructor fills the merchant goods id, property name, goods id and quantity; the order
 * item id and price level id stay null until their setters are called.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class GoodsPayBean extends BaseBean {

    /**
     * detailed_account_item_id : 订单项ID
     * goods_shangjia_id : 商家商品ID
     * properties : 属性名称
     * goods_id : 商品ID
     * num : 商品数量
     */

    private String detailed_account_item_id;
    private String goods_shangjia_id;
    private String properties;
    private String goods_id;
    private String num;
    /**
     * Not covered by the field notes above; it is set only through setPriceLevelId, so it is null
     * for a bean built by the constructor alone.
     */
    private String priceLevelId;

    /**
     * Argument order differs from field order: the merchant goods id comes first, then properties,
     * goods id and quantity.
     */
    public GoodsPayBean(String goods_shangjia_id, String properties, String goods_id, String num) {
        this.goods_shangjia_id = goods_shangjia_id;
        this.properties = properties;
        this.goods_id = goods_id;
        this.num = num;
    }

    public String getDetailed_account_item_id() {
        return detailed_account_item_id;
    }

    public void setDetailed_account_item_id(String detailed_account_item_id) {
        this.detailed_account_item_id = detailed_account_item_id;
    }

    public String getGoods_shangjia_id() {
        return goods_shangjia_id;
    }

    public void setGoods_shangjia_id(String goods_shangjia_id) {
        this.goods_shangjia_id = goods_shangjia_id;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPriceLevelId() {
        return priceLevelId;
    }

    public void setPriceLevelId(String priceLevelId) {
        this.priceLevelId = priceLevelId;
    }
}
