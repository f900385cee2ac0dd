/*
 * Describes one task: who posted it (amId, userId, nikeName, name, headImage), its image, content,
 * price, start and end time strings, an int status and join count, and its participants as nested
 * JoinListBean entries. All values are stored and returned as given; no date is parsed and no
 * price is converted. The participant list and joinCount are separate fields, so nothing here
 * keeps joinCount equal to joinList.size().
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class TaskDetailBean extends BaseBean {

    private String amId;
    private String nikeName;
    private String name;
    private String headImage;
    private String missionImage;
    private String missionContent;
    private String updateDate;
    private String userId;
    /**
     * missionStatue and joinCount default to 0 until set, so a missing status reads as 0.
     */
    private int missionStatue;
    private int joinCount;
    private String startTime;
    /**
     * entTime is paired with startTime, but the class does not check that it comes later; both are
     * opaque strings.
     */
    private String entTime;
    private String missionPrice;
    /**
     * Null until set; code iterating getJoinList() must guard against null as well as an empty
     * list, since either can be stored.
     */
    private List<JoinListBean> joinList;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEntTime() {
        return entTime;
    }

    public void setEntTime(String entTime) {
        this.entTime = entTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean.
     */
    public List<JoinListBean> getJoinList() {
        return joinList;
    }

    public void setJoinList(List<JoinListBean> joinList) {
        this.joinList = joinList;
    }

    public String getMissionPrice() {
        return missionPrice;
    }

    public void setMissionPrice(String missionPrice) {
        this.missionPrice = missionPrice;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getMissionStatue() {
        return missionStatue;
    }

    public void setMissionStatue(int missionStatue) {
        this.missionStatue = missionStatue;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getMissionImage() {
        return missionImage;
    }

    public void setMissionImage(String missionImage) {
        this.missionImage = missionImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmId() {
        return amId;
    }

    public void setAmId(String amId) {
        this.amId = amId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMissionContent() {
        return missionContent;
    }

    public void setMissionContent(String missionContent) {
        this.missionContent = missionContent;
    }

    /**
     * One participant of the task, with headImage and nikeName as on the outer bean plus ifWinner
     * and vrId; as a static nested class it holds no reference to a TaskDetailBean instance.
     */
    public static class JoinListBean extends BaseBean{

        private String headImage;
        private String nikeName;
        private String ifWinner;
        private String vrId;

        public String getVrId() {
            return vrId;
        }

        public void setVrId(String vrId) {
            this.vrId = vrId;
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

        public String getIfWinner() {
            return ifWinner;
        }

        public void setIfWinner(String ifWinner) {
            this.ifWinner = ifWinner;
        }
    }
}
