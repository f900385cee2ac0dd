/*
 * Holds just a storeName and a thumbnail, both Strings, with plain getters and setters and no
 * other logic.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ZTDCenterBean extends BaseBean {

    private String storeName;
    private String thumbnail;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
