/*
 * Holds four string fields, applyStatuer, phone, uomId and nikeName, each behind a plain getter
 * and setter with no validation or defaults.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class OrganListBean extends BaseBean {

    /**
     * The status is a String, so an unset value reads as null rather than 0.
     */
    private String applyStatuer;
    private String phone;
    private String uomId;
    private String nikeName;

    public String getApplyStatuer() {
        return applyStatuer;
    }

    public void setApplyStatuer(String applyStatuer) {
        this.applyStatuer = applyStatuer;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }
}
