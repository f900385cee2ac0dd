/*
 * Holds one entry with an id, a name and setContent. All are strings passed through their getters
 * and setters unchanged.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class PayTypeBean extends BaseBean {

    private String id;
    private String name;
    /**
     * Its content is not interpreted here; the setter stores it as given.
     */
    private String setContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSetContent() {
        return setContent;
    }

    public void setSetContent(String setContent) {
        this.setContent = setContent;
    }
}
