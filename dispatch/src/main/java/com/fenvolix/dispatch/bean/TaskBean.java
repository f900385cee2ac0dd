/*
 * Holds one task entry: amId, a name, a nikeName, a head image, an int missionStatue, and the
 * mission's content and price. Each field has a plain getter and setter, and nothing is derived.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TaskBean extends BaseBean {

    private String amId;
    private String name;
    private String nikeName;
    private String headImage;
    /**
     * missionStatue is a primitive int, so an entry whose status was never set reports 0. This
     * class defines no meaning for its values.
     */
    private int missionStatue;
    private String missionContent;
    /**
     * missionPrice is text, and callers parse it before any arithmetic.
     */
    private String missionPrice;

    public String getAmId() {
        return amId;
    }

    public void setAmId(String amId) {
        this.amId = amId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getMissionStatue() {
        return missionStatue;
    }

    public void setMissionStatue(int missionStatue) {
        this.missionStatue = missionStatue;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }

    public String getMissionPrice() {
        return missionPrice;
    }

    public void setMissionPrice(String missionPrice) {
        this.missionPrice = missionPrice;
    }
}
