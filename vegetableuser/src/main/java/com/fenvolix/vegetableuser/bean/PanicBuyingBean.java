/*
 * Holds one flash-sale reply: the remaining time as an int and the list of sale goods, each a
 * SnapUpGoodsBean whose names, ids, prices and stock are all text. Both classes expose getters
 * only, and neither extends BaseBean.
 */
package com.fenvolix.vegetableuser.bean;

import java.util.List;

/**
 * 限时抢购: seconds until the sale ends and its goods.
 */
public class PanicBuyingBean {
    /**
     * A primitive int, so it reads 0, not null, when no value was filled in.
     */
    private int endTime;
    /**
     * Null until filled, so callers must check it before looping over the goods.
     */
    private List<SnapUpGoodsBean> snapUpGoods;

    public int getEndTime() {
        return endTime;
    }

    public List<SnapUpGoodsBean> getSnapUpGoods() {
        return snapUpGoods;
    }

    /**
     * Static, so it can be created without an enclosing PanicBuyingBean.
     */
    public static class SnapUpGoodsBean {
        private String goodsName;
        private String number;
        private String stock;
        private String unit;
        private String price;
        /**
         * Both price and originalPrice are Strings; comparing them or showing a discount needs
         * parsing first.
         */
        private String originalPrice;
        private String thumbnail;
        private String panicBuyingId;
        private String shangjiaGoodsId;
        private String goodsId;
        private String propertyName;

        public String getGoodsName() {
            return goodsName;
        }

        public String getNumber() {
            return number;
        }

        public String getStock() {
            return stock;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getPanicBuyingId() {
            return panicBuyingId;
        }

        public String getShangjiaGoodsId() {
            return shangjiaGoodsId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getPropertyName() {
            return propertyName;
        }
    }
}
