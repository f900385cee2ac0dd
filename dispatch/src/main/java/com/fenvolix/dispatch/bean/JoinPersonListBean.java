/*
 * Holds one person entry with an image reference, a name, an id, an integer vote count and a
 * boolean click flag; every accessor reads or writes its field directly.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class JoinPersonListBean extends BaseBean {

    private String headImage;
    private String nikeName;
    private String activityJoinPersonId;
    private int voteCount;
    /**
     * Because the field is named isClick, its accessors are isClick() and setClick(boolean) rather
     * than getIsClick; the flag starts as false.
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getActivityJoinPersonId() {
        return activityJoinPersonId;
    }

    public void setActivityJoinPersonId(String activityJoinPersonId) {
        this.activityJoinPersonId = activityJoinPersonId;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
