/*
 * Holds shcTitle, shcType and shcId through plain accessors; shcType is an int and reads 0 when
 * unset, and the other two read null.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ProblemBean extends BaseBean {

    private String shcTitle;
    private int shcType;
    private String shcId;

    public int getShcType() {
        return shcType;
    }

    public void setShcType(int shcType) {
        this.shcType = shcType;
    }

    public String getShcTitle() {
        return shcTitle;
    }

    public void setShcTitle(String shcTitle) {
        this.shcTitle = shcTitle;
    }

    public String getShcId() {
        return shcId;
    }

    public void setShcId(String shcId) {
        this.shcId = shcId;
    }
}
