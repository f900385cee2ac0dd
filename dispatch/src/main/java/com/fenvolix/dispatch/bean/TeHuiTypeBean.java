/*
 * Pairs a typeId with a typeName, both Strings, through plain getters and setters. It has the same
 * first two fields as ShopTypeBean but no icon.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TeHuiTypeBean extends BaseBean {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
