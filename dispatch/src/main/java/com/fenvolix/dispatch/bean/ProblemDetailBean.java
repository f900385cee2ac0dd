/*
 * Has the same shcType and shcId as ProblemBean but holds shcContent instead of a title; the two
 * classes share no type, so neither can stand in for the other.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ProblemDetailBean extends BaseBean {

    private String shcContent;
    private int shcType;
    private String shcId;

    public String getShcContent() {
        return shcContent;
    }

    public void setShcContent(String shcContent) {
        this.shcContent = shcContent;
    }

    public int getShcType() {
        return shcType;
    }

    public void setShcType(int shcType) {
        this.shcType = shcType;
    }

    public String getShcId() {
        return shcId;
    }

    public void setShcId(String shcId) {
        this.shcId = shcId;
    }
}
