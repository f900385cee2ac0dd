/*
 * Carries a drink product's detail response in two parts: a typed ProductDrinksDetilsBean with the
 * product's attributes and rating summary, and an untyped pingjia value. The class comment
 * sketches pingjia as nested rating data, but the field is Object, so nothing here checks its
 * shape and callers must test its runtime type before use. The nested class mixes int, double,
 * String and Object fields, so unset numbers read as 0 while unset text and Object fields read as
 * null.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class WineDetailBean extends BaseBean {

    /**
     * productDrinksDetils
     *      :{cbpdId:产品id,
     *      cbpdKind:加工类型1成品2加工,
     *      merchantId:商家id,merchantTypeId:商家种类id
     *      ,cbpdName:产品名字，
     *      cbpdThumbnail:产品图片，
     *      cbpdPrice:产品价格
     *      ,cbpdPhotos:产品其他图片
     *      }
     * pingjia:{
     *      evaluateCountNumber:评价条数，
     *      evaluateCountFenshu:评价分数，
     *      evaluateAverage平均分，
     *      cbpdId评价产品id,signature评价内容,
     *      publishTime发布时间,
     *      evaluateStars:评分，
     *      userNick:用户昵称 } }
     */
    private ProductDrinksDetilsBean productDrinksDetils;
    /**
     * The getter returns whatever was set, possibly null; code that wants the rating values listed
     * above has to inspect or convert this object itself.
     */
    private Object pingjia;

    public ProductDrinksDetilsBean getProductDrinksDetils() {
        return productDrinksDetils;
    }

    public void setProductDrinksDetils(ProductDrinksDetilsBean productDrinksDetils) {
        this.productDrinksDetils = productDrinksDetils;
    }

    public Object getPingjia() {
        return pingjia;
    }

    public void setPingjia(Object pingjia) {
        this.pingjia = pingjia;
    }

    /**
     * Holds one drink product's attributes; it repeats WineWaterBean's id, name, thumbnail and
     * price fields and adds kind, unit, ordering, rating and update data.
     */
    public static class ProductDrinksDetilsBean extends BaseBean {

        private String cbpdId;
        /**
         * cbpdKind is an int whose documented codes are 1 and 2, so the default 0 on an unset bean
         * matches neither and should fall to a default branch.
         */
        private int cbpdKind;
        private String merchantTypeId;
        private String cbpdName;
        private String cbpdThumbnail;
        /**
         * cbpdPrice is text; parse it as a decimal before arithmetic, since comparing "12.5" and
         * "9" as strings puts "12.5" first.
         */
        private String cbpdPrice;
        /**
         * cbpdPhotos is one String although the class comment speaks of other photos, so splitting
         * it into several images is left to the caller.
         */
        private String cbpdPhotos;
        private String cbpdUnit;
        private int cbpdOrder;
        /**
         * The rating summary spans three types, an int count, a double score and a String average;
         * no method derives one from another, so they agree only as far as the values set agree.
         */
        private int evaluateCountNumber;
        private double evaluateCountFenshu;
        private String evaluateAverage;
        private String cbpdContent;
        /**
         * cbpdSort, ifRecommend and cbpdStatue are Object and returned as stored, so readers
         * should cast only after checking the type.
         */
        private Object cbpdSort;
        private String updateDate;
        private String updatePerson;
        private Object ifRecommend;
        private Object cbpdStatue;

        public String getCbpdId() {
            return cbpdId;
        }

        public void setCbpdId(String cbpdId) {
            this.cbpdId = cbpdId;
        }

        public int getCbpdKind() {
            return cbpdKind;
        }

        public void setCbpdKind(int cbpdKind) {
            this.cbpdKind = cbpdKind;
        }

        public String getMerchantTypeId() {
            return merchantTypeId;
        }

        public void setMerchantTypeId(String merchantTypeId) {
            this.merchantTypeId = merchantTypeId;
        }

        public String getCbpdName() {
            return cbpdName;
        }

        public void setCbpdName(String cbpdName) {
            this.cbpdName = cbpdName;
        }

        public String getCbpdThumbnail() {
            return cbpdThumbnail;
        }

        public void setCbpdThumbnail(String cbpdThumbnail) {
            this.cbpdThumbnail = cbpdThumbnail;
        }

        public String getCbpdPrice() {
            return cbpdPrice;
        }

        public void setCbpdPrice(String cbpdPrice) {
            this.cbpdPrice = cbpdPrice;
        }

        public String getCbpdPhotos() {
            return cbpdPhotos;
        }

        public void setCbpdPhotos(String cbpdPhotos) {
            this.cbpdPhotos = cbpdPhotos;
        }

        public String getCbpdUnit() {
            return cbpdUnit;
        }

        public void setCbpdUnit(String cbpdUnit) {
            this.cbpdUnit = cbpdUnit;
        }

        public int getCbpdOrder() {
            return cbpdOrder;
        }

        public void setCbpdOrder(int cbpdOrder) {
            this.cbpdOrder = cbpdOrder;
        }

        public int getEvaluateCountNumber() {
            return evaluateCountNumber;
        }

        public void setEvaluateCountNumber(int evaluateCountNumber) {
            this.evaluateCountNumber = evaluateCountNumber;
        }

        public double getEvaluateCountFenshu() {
            return evaluateCountFenshu;
        }

        public void setEvaluateCountFenshu(double evaluateCountFenshu) {
            this.evaluateCountFenshu = evaluateCountFenshu;
        }

        public String getEvaluateAverage() {
            return evaluateAverage;
        }

        public void setEvaluateAverage(String evaluateAverage) {
            this.evaluateAverage = evaluateAverage;
        }

        public String getCbpdContent() {
            return cbpdContent;
        }

        public void setCbpdContent(String cbpdContent) {
            this.cbpdContent = cbpdContent;
        }

        public Object getCbpdSort() {
            return cbpdSort;
        }

        public void setCbpdSort(Object cbpdSort) {
            this.cbpdSort = cbpdSort;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }

        public Object getIfRecommend() {
            return ifRecommend;
        }

        public void setIfRecommend(Object ifRecommend) {
            this.ifRecommend = ifRecommend;
        }

        public Object getCbpdStatue() {
            return cbpdStatue;
        }

        public void setCbpdStatue(Object cbpdStatue) {
            this.cbpdStatue = cbpdStatue;
        }
    }


}
