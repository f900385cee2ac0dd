/*
 * Pairs an organizationId with an organizationName. Both are strings, stored and returned
 * unchanged, and null until their setters run.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class OrganizationBean extends BaseBean {

    /**
     * The id and name are set independently; nothing here keeps them consistent.
     */
    private String organizationId;
    private String organizationName;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
