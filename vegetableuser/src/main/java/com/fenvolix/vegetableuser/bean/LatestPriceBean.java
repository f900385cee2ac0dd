/*
 * Holds one merchant price offer for a goods: the constructor takes all seven values and the
 * getters expose six of them, with no getter for shangjiaId. shangjiaGoodsId has the name of
 * WebUrl.LATESTPRICE's parameter.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class LatestPriceBean extends BaseBean {
    private String shangjiaGoodsId;
    private String thumbnail;
    private String unit;
    private String goodsId;
    private String price;
    private String shangjiaId;
    private String goodsName;

    /**
     * Seven strings in a row: a swapped argument still compiles, so keep this order.
     */
    public LatestPriceBean(String shangjiaGoodsId, String thumbnail, String unit, String goodsId, String price, String shangjiaId, String goodsName) {
        this.shangjiaGoodsId = shangjiaGoodsId;
        this.thumbnail = thumbnail;
        this.unit = unit;
        this.goodsId = goodsId;
        this.price = price;
        this.shangjiaId = shangjiaId;
        this.goodsName = goodsName;
    }

    public String getShangjiaGoodsId() {
        return shangjiaGoodsId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
