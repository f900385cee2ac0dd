/*
 * Holds one record made of four text fields: a reason, a creation date, a record type and an
 * integral value, each with a plain getter and setter.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ScoreListBean extends BaseBean {

    private String reason;
    private String createDate;
    /**
     * recordType is a String here, while YuEBean keeps its recordType as an int, so values need
     * conversion before they can be compared across the two.
     */
    private String recordType;
    private String integral;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
