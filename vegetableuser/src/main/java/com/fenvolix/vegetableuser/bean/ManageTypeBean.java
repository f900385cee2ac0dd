/*
 * A read-only pair of a type id and its display name.
 */
package com.fenvolix.vegetableuser.bean;

public class ManageTypeBean {
    private String typeId;
    private String name;

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
