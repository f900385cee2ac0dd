/*
 * Holds three strings, cbName, cbThumbnail and cbId, each passed through its getter and setter
 * without change, so an unset field reads as null.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class CaiPuBean extends BaseBean {
    private String cbName;
    private String cbThumbnail;
    private String cbId;


    public String getCbName() {
        return cbName;
    }

    public void setCbName(String cbName) {
        this.cbName = cbName;
    }

    public String getCbThumbnail() {
        return cbThumbnail;
    }

    public void setCbThumbnail(String cbThumbnail) {
        this.cbThumbnail = cbThumbnail;
    }

    public String getCbId() {
        return cbId;
    }

    public void setCbId(String cbId) {
        this.cbId = cbId;
    }
}
