/*
 * Holds nine string fields around dcId and dcuId: userId, dcType, a discount price, a start and an
 * end time, dcuStatue and getCouponTime. Every field, numbers and times included, is a String
 * behind a plain getter and setter, so nothing here parses values, checks ranges or checks that
 * the start comes before the end.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class QuanBean extends BaseBean {

    private String dcuId;
    private String userId;
    private String dcId;
    private String dcType;
    /**
     * A price kept as text; parse it, for example with BigDecimal, before arithmetic.
     */
    private String dcDiscountPrice;
    private String startTime;
    private String endTime;
    private String dcuStatue;
    /**
     * The field itself is named getCouponTime, which is why its getter reads getGetCouponTime.
     */
    private String getCouponTime;

    public String getDcuId() {
        return dcuId;
    }

    public void setDcuId(String dcuId) {
        this.dcuId = dcuId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getDcType() {
        return dcType;
    }

    public void setDcType(String dcType) {
        this.dcType = dcType;
    }

    public String getDcDiscountPrice() {
        return dcDiscountPrice;
    }

    public void setDcDiscountPrice(String dcDiscountPrice) {
        this.dcDiscountPrice = dcDiscountPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDcuStatue() {
        return dcuStatue;
    }

    public void setDcuStatue(String dcuStatue) {
        this.dcuStatue = dcuStatue;
    }

    public String getGetCouponTime() {
        return getCouponTime;
    }

    public void setGetCouponTime(String getCouponTime) {
        this.getCouponTime = getCouponTime;
    }
}
