/*
 * Read-only goods entry of a group-buying offer: display fields, stock and price as strings, plus
 * the ids groupBuyingId, goodsId and shangjiaGoodsId. groupBuyingId has the name of the parameter
 * WebUrl.CLUSTER fills in.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class ClusterBean extends BaseBean {
    private String thumbnail;
    private String goodsName;
    private String unit;
    private String price;
    /**
     * Stock arrives as a string, so callers must parse it before comparing quantities.
     */
    private String stock;
    private String groupBuyingId;
    private String goodsId;
    private String propertyName;
    private String shangjiaGoodsId;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public String getGroupBuyingId() {
        return groupBuyingId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getShangjiaGoodsId() {
        return shangjiaGoodsId;
    }
}
