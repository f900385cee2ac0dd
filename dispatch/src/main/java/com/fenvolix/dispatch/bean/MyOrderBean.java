/*
 * Holds one order record: merchant display fields, order identifiers, price and payment fields,
 * and a list of nested OrderItemsBean line entries. Every member is a private field behind a plain
 * getter and setter, except getMerchantLogo, which substitutes a literal when the stored logo is
 * empty. No method reads another field or checks values, so whoever fills the object must keep
 * orderPrice, orderProductCount and the items list consistent.
 */
package com.fenvolix.dispatch.bean;

import android.text.TextUtils;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MyOrderBean extends BaseBean {

    /**
     * Kept as a String, not a boolean, and this class never interprets it.
     */
    private String ifTelephoneFee;
    /**
     * The amount stays as text, and nothing here converts it to a number, so parse it before any
     * arithmetic.
     */
    private String telephoneFeeMoney;
    /**
     * Read through getMerchantLogo, which never returns null or an empty string.
     */
    private String merchantLogo;
    private String merchantName;
    private String orderNumber;
    private String orderType;
    /**
     * A primitive int, so an unset status reads as 0 rather than null; this class defines no
     * meaning for any code.
     */
    private int orderStatue;
    /**
     * This field and the other Object-typed ones accept any value; check the runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object userId;
    private Object activityId;
    private Object merchantUserId;
    /**
     * Stored as a double, unlike payPrice, which is an Object; binary floating point can't hold
     * most decimal fractions exactly, so 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double orderPrice;
    private Object payTime;
    private Object payNumber;
    private Object payPrice;
    private Object payType;
    private Object createDate;
    private Object couponCode;
    /**
     * The count is a String and is never checked against orderItems.size().
     */
    private String orderProductCount;
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<OrderItemsBean> orderItems;

    public String getIfTelephoneFee() {
        return ifTelephoneFee;
    }

    public void setIfTelephoneFee(String ifTelephoneFee) {
        this.ifTelephoneFee = ifTelephoneFee;
    }

    public String getTelephoneFeeMoney() {
        return telephoneFeeMoney;
    }

    public void setTelephoneFeeMoney(String telephoneFeeMoney) {
        this.telephoneFeeMoney = telephoneFeeMoney;
    }

    /**
     * Returns the literal "d" when the logo is null or empty, since TextUtils.isEmpty treats both
     * alike; any non-empty value, even one of only spaces, is returned unchanged.
     */
    public String getMerchantLogo() {
        return TextUtils.isEmpty(merchantLogo) ? "d" : merchantLogo;
    }

    /**
     * Stores the raw value, null or empty included; the fallback applies only on read.
     */
    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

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

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getActivityId() {
        return activityId;
    }

    public void setActivityId(Object activityId) {
        this.activityId = activityId;
    }

    public Object getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(Object merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(Object payNumber) {
        this.payNumber = payNumber;
    }

    public Object getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(Object payPrice) {
        this.payPrice = payPrice;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(Object couponCode) {
        this.couponCode = couponCode;
    }

    public String getOrderProductCount() {
        return orderProductCount;
    }

    public void setOrderProductCount(String orderProductCount) {
        this.orderProductCount = orderProductCount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this order's items.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    /**
     * Keeps the caller's reference, not a copy, so later edits to that list show through here.
     */
    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * One line entry of an order; its orderNumber is separate from the enclosing order's, and
     * nothing keeps the two in sync.
     */
    public static class OrderItemsBean extends BaseBean {

        private Object itemId;
        private String orderNumber;
        private String productId;
        private String productPrice;
        private String productName;
        private String productUnit;
        /**
         * A primitive int defaulting to 0, while productPrice is a String; productCountPrice is an
         * Object and is not computed from these two.
         */
        private int productAmount;
        private Object productCountPrice;
        private Object createDate;
        /**
         * Object-typed like itemId and createDate, so check its runtime type before use.
         */
        private Object ifPingjia;
        private String productThumbnail;

        public Object getItemId() {
            return itemId;
        }

        public void setItemId(Object itemId) {
            this.itemId = itemId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(int productAmount) {
            this.productAmount = productAmount;
        }

        public Object getProductCountPrice() {
            return productCountPrice;
        }

        public void setProductCountPrice(Object productCountPrice) {
            this.productCountPrice = productCountPrice;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getIfPingjia() {
            return ifPingjia;
        }

        public void setIfPingjia(Object ifPingjia) {
            this.ifPingjia = ifPingjia;
        }

        public String getProductThumbnail() {
            return productThumbnail;
        }

        public void setProductThumbnail(String productThumbnail) {
            this.productThumbnail = productThumbnail;
        }
    }
}
