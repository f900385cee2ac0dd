/*
 * Holds one pop-up entry: an image string and an int popUpType that defaults to 0. ThirdIndexBean
 * keeps these in imagesList, and nothing here interprets the type value.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ThirdImageBean extends BaseBean {
    private int popUpType;
    private String popUpImage;

    public String getPopUpImage() {
        return popUpImage;
    }

    public void setPopUpImage(String popUpImage) {
        this.popUpImage = popUpImage;
    }

    public int getPopUpType() {
        return popUpType;
    }

    public void setPopUpType(int popUpType) {
        this.popUpType = popUpType;
    }
}
