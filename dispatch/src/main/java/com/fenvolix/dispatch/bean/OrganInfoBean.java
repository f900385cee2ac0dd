/*
 * Holds one organization's record: its id, name, address, a nikeName, a phone and applyStatuer.
 * Each is stored and returned unchanged as text.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class OrganInfoBean extends BaseBean {

    private String organizationId;
    private String name;
    private String address;
    private String nikeName;
    /**
     * Kept as a string, so leading zeros and separators stay intact.
     */
    private String phone;
    /**
     * A status kept as a string; this class defines no values for it, so callers compare text.
     */
    private String applyStatuer;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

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

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getApplyStatuer() {
        return applyStatuer;
    }

    public void setApplyStatuer(String applyStatuer) {
        this.applyStatuer = applyStatuer;
    }
}
