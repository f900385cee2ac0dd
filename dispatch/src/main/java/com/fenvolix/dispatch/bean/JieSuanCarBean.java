/*
 * Pairs a shop name with one ShopCarGoodsBean set through the constructor; JieSuanGoodsBean is the
 * form that puts a whole list of goods under one shop.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class JieSuanCarBean extends BaseBean {

    /**
     * No no-argument constructor is declared, so callers must supply both values to create an
     * instance.
     */
    public JieSuanCarBean(String shopName, ShopCarGoodsBean goodsBean) {
        this.shopName = shopName;
        this.goodsBean = goodsBean;
    }

    private String shopName;

    private ShopCarGoodsBean goodsBean;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public ShopCarGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(ShopCarGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }
}
