/*
 * Holds a store approval record as six read-only text fields: store name, legal person, ID card
 * number, phone, licence and type name; any unset field reads null.
 */
package com.fenvolix.vegetableuser.bean;

public class StoreApproveEchoBean {
    private String name;
    private String legalPerson;
    private String idcard;
    private String phone;
    private String license;
    private String typeName;

    public String getName() {
        return name;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicense() {
        return license;
    }

    public String getTypeName() {
        return typeName;
    }
}
