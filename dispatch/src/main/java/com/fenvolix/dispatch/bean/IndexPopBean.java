/*
 * Holds three text fields for one pop-up entry: text, an image reference and a type, all kept as
 * Strings; MapIndexPopBean collects these entries in a list.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class IndexPopBean extends BaseBean {

    private String popUpText;
    private String popUpImage;
    /**
     * Stored as free text; nothing here limits it to a known set of values.
     */
    private String popUpType;

    public String getPopUpText() {
        return popUpText;
    }

    public void setPopUpText(String popUpText) {
        this.popUpText = popUpText;
    }

    public String getPopUpImage() {
        return popUpImage;
    }

    public void setPopUpImage(String popUpImage) {
        this.popUpImage = popUpImage;
    }

    public String getPopUpType() {
        return popUpType;
    }

    public void setPopUpType(String popUpType) {
        this.popUpType = popUpType;
    }
}
