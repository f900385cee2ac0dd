/*
 * Carries an organization's name, address, person, phone, an approveStatue and a cause. All are
 * plain strings stored as given.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class OrganizationInfoBean extends BaseBean {

    private String name;
    private String address;
    private String person;
    /**
     * Held as a string, so formatting such as a leading zero survives.
     */
    private String phone;
    /**
     * A status kept as text, with no values defined here.
     */
    private String approveStatue;
    /**
     * Set independently of approveStatue; this class does not require one when the other is
     * present.
     */
    private String cause;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getApproveStatue() {
        return approveStatue;
    }

    public void setApproveStatue(String approveStatue) {
        this.approveStatue = approveStatue;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
