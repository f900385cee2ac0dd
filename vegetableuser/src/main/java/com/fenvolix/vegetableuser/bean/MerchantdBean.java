/*
 * Groups the per-merchant offers of one goods in goodsShangjias and holds the cheapest and
 * recommended offers as untyped values. Each GoodsShangjiasBean carries merchant and goods ids,
 * price, sales and feedback figures as strings, plus its own list of level prices whose checked
 * flags can be set.
 */
package com.fenvolix.vegetableuser.bean;

import java.util.List;

/**
 * 按商品查找商家: the merchants selling one goods, with the cheapest and the recommended offer.
 */
public class MerchantdBean {
    private List<GoodsShangjiasBean> goodsShangjias;
    /**
     * Declared as Object, so a caller gets whatever was stored and must convert it itself;
     * MinGoodsBean has matching fields, but nothing here ties it to this getter.
     */
    private Object minGoods;
    private Object recommendGoods;

    public List<GoodsShangjiasBean> getGoodsShangjias() {
        return goodsShangjias;
    }

    public Object getMinGoods() {
        return minGoods;
    }

    public Object getRecommendGoods() {
        return recommendGoods;
    }

    /**
     * Has the same four fields as RecommendGoodsBean: supplier and goods name, unit and price, all
     * strings.
     */
    public static class MinGoodsBean {
        private String supplierName;
        private String unit;
        private String price;
        private String goodsName;

        public String getSupplierName() {
            return supplierName;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    public static class RecommendGoodsBean {
        private String supplierName;
        private String unit;
        private String price;
        private String goodsName;

        public String getSupplierName() {
            return supplierName;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * One merchant's offer for the goods, carrying three ids: goodsId, shangjiaId and
     * shangjiaGoodsId.
     */
    public static class GoodsShangjiasBean {
        private String supplierImg;
        private String supplierName;
        private String goodsName;
        private String goodsId;
        private String shangjiaId;
        private String shangjiaGoodsId;
        private String price;
        private String unit;
        /**
         * Rate and sales volume are strings; the snake_case sales_volume name shows in its getter
         * too.
         */
        private String feedbackRate;
        private String sales_volume;
        /**
         * Price levels for this merchant only; the field is null until filled.
         */
        private List<LevelPriceListBean> levelPriceList;

        public String getSupplierImg() {
            return supplierImg;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getShangjiaId() {
            return shangjiaId;
        }

        public String getShangjiaGoodsId() {
            return shangjiaGoodsId;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getFeedbackRate() {
            return feedbackRate;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public List<LevelPriceListBean> getLevelPriceList() {
            return levelPriceList;
        }

        /**
         * Same shape as GoodsPropertyBean: name, price, propertyId and a checked flag that starts
         * false and is the only field with a setter.
         */
        public static class LevelPriceListBean {
            private String name;
            private String price;
            private String propertyId;
            private boolean checked;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
