/*
 * Models a full order: an OrderDetilBean with the order's header fields, plus a list of
 * MyOrderBean.OrderItemsBean entries for its products. Both are held by reference and are null
 * until set. The nested class holds the order number, type, status, prices, payment and date
 * fields, and the merchant, store, receiver and payer data.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    /**
     * A single header object; code that reads it must cope with null when the setter was never
     * called.
     */
    private OrderDetilBean orderDetil;
    /**
     * Reuses the item type nested in MyOrderBean, so this list and that class share one shape for
     * product rows.
     */
    private List<MyOrderBean.OrderItemsBean> orderProductList;

    public OrderDetilBean getOrderDetil() {
        return orderDetil;
    }

    public void setOrderDetil(OrderDetilBean orderDetil) {
        this.orderDetil = orderDetil;
    }

    public List<MyOrderBean.OrderItemsBean> getOrderProductList() {
        return orderProductList;
    }

    public void setOrderProductList(List<MyOrderBean.OrderItemsBean> orderProductList) {
        this.orderProductList = orderProductList;
    }

    /**
     * A static nested class, so it can be created and filled without an enclosing OrderDetailBean.
     */
    public static class OrderDetilBean extends BaseBean {

        private String orderNumber;
        private String orderType;
        /**
         * An int, unlike most fields, so it defaults to 0 when never set; a missing status cannot
         * be told apart from a status of 0.
         */
        private int orderStatue;
        /**
         * A double defaulting to 0.0, while onePayPrice is a String. Combining them needs parsing
         * first: orderPrice 100.0 and onePayPrice "30" give a difference of 70.0.
         */
        private double orderPrice;
        private String onePayPrice;
        /**
         * A string rather than a boolean; the values it takes are not defined here.
         */
        private String ifInstallment;
        /**
         * Text only; this class does not tie it to ifInstallment.
         */
        private String twoPayType;
        /**
         * Held as text, and null when no value was set.
         */
        private String couponCode;
        private String orderMessgae;
        /**
         * The three time fields are strings with no format fixed here. Comparing them as text
         * gives the right order only if they share one zero-padded layout.
         */
        private String createDate;
        private String payTime;
        private String deliveryTime;
        /**
         * Three user ids are kept apart: userId, merchantUserId and payUserId. Nothing here checks
         * whether they match.
         */
        private String userId;
        private String merchantUserId;
        /**
         * The merchant's name and logo are copied in as text rather than linked to a merchant
         * object.
         */
        private String merchantName;
        private String merchantLogo;
        /**
         * Phone numbers are strings, which keeps leading zeros and symbols that a numeric type
         * would lose.
         */
        private String servicePhone;
        /**
         * Sits beside storeAddress and receiverAddress; each is set on its own, and none is filled
         * from another.
         */
        private String address;
        private String storeName;
        private String storeAddress;
        /**
         * The receiver's name, phone and address are stored separately from the payer's; each is
         * null until its setter runs.
         */
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        /**
         * The four pay fields form their own block, and each setter touches only its own field.
         */
        private String payUserId;
        private String payNikeName;
        private String payHeadImage;
        private String payUserPhone;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public int getOrderStatue() {
            return orderStatue;
        }

        public void setOrderStatue(int orderStatue) {
            this.orderStatue = orderStatue;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getOnePayPrice() {
            return onePayPrice;
        }

        public void setOnePayPrice(String onePayPrice) {
            this.onePayPrice = onePayPrice;
        }

        public String getIfInstallment() {
            return ifInstallment;
        }

        public void setIfInstallment(String ifInstallment) {
            this.ifInstallment = ifInstallment;
        }

        public String getTwoPayType() {
            return twoPayType;
        }

        public void setTwoPayType(String twoPayType) {
            this.twoPayType = twoPayType;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getOrderMessgae() {
            return orderMessgae;
        }

        public void setOrderMessgae(String orderMessgae) {
            this.orderMessgae = orderMessgae;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMerchantUserId() {
            return merchantUserId;
        }

        public void setMerchantUserId(String merchantUserId) {
            this.merchantUserId = merchantUserId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantLogo() {
            return merchantLogo;
        }

        public void setMerchantLogo(String merchantLogo) {
            this.merchantLogo = merchantLogo;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getPayUserId() {
            return payUserId;
        }

        public void setPayUserId(String payUserId) {
            this.payUserId = payUserId;
        }

        public String getPayNikeName() {
            return payNikeName;
        }

        public void setPayNikeName(String payNikeName) {
            this.payNikeName = payNikeName;
        }

        public String getPayHeadImage() {
            return payHeadImage;
        }

        public void setPayHeadImage(String payHeadImage) {
            this.payHeadImage = payHeadImage;
        }

        public String getPayUserPhone() {
            return payUserPhone;
        }

        public void setPayUserPhone(String payUserPhone) {
            this.payUserPhone = payUserPhone;
        }
    }
}
