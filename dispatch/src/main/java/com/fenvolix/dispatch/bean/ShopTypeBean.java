/*
 * Describes one shop type by its id, name and icon, all Strings, with plain getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ShopTypeBean extends BaseBean {

    private String typeId;
    private String typeName;
    /**
     * typeIcon is held as a String, and this class does not load or check it.
     */
    private String typeIcon;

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

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }
}
