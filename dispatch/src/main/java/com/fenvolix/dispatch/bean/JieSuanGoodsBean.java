/*
 * Groups a shop name with a list of ShopCarGoodsBean items; the count and price getters recompute
 * their results from that list on every call.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;
import com.fenvolix.dispatch.util.MoneyUtil;

import java.util.List;

public class JieSuanGoodsBean extends BaseBean {

    public JieSuanGoodsBean(String shopName, List<ShopCarGoodsBean> goodsBeans) {
        this.shopName = shopName;
        this.goodsBeans = goodsBeans;
    }

    private String shopName;

    private List<ShopCarGoodsBean> goodsBeans;

    private int size;

    private float money;



    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ShopCarGoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(List<ShopCarGoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    /**
     * Returns 0 for a null list, otherwise the current list size.
     */
    public int getSize() {
        return goodsBeans == null ? 0:goodsBeans.size();
    }

    /**
     * Adds each item's getTotalPrice as a float, e.g. 12.5 + 3.25 = 15.75, and returns
     * MoneyUtil.getTwoP of that sum; the list must be non-null here, and an empty list sums to 0.
     */
    public String getMoney() {  //多个商品的总和价格
        float money = 0;
        for (ShopCarGoodsBean shopCarGoodsBean : goodsBeans) {
            money += Float.valueOf(shopCarGoodsBean.getTotalPrice());
        }
        return MoneyUtil.getTwoP(money);
    }
}
