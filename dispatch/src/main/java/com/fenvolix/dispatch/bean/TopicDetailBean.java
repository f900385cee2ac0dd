/*
 * Holds one topic in detail: image, creation date, description, title, start and end times, an int
 * id, a prize string and a list of CircleContentBean entries under dongList. Unlike TopicBean,
 * getThTitle returns the raw title without the # wrapping and getThId returns the int itself.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class TopicDetailBean extends BaseBean {

    private String thimage;
    private String thCreateDate;
    private String thDescription;
    private String thStartTime;
    private String thTitle;
    private int thId;
    /**
     * thPrize is a String here while TopicBean stores it as an int, so values moved between the
     * two beans need converting.
     */
    private String thPrize;
    private String thEndTime;
    /**
     * Null until set; getDongList returns the stored list itself, so a caller's changes to it show
     * through this bean.
     */
    private List<CircleContentBean> dongList;

    public String getThimage() {
        return thimage;
    }

    public void setThimage(String thimage) {
        this.thimage = thimage;
    }

    public String getThCreateDate() {
        return thCreateDate;
    }

    public void setThCreateDate(String thCreateDate) {
        this.thCreateDate = thCreateDate;
    }

    public String getThDescription() {
        return thDescription;
    }

    public void setThDescription(String thDescription) {
        this.thDescription = thDescription;
    }

    public String getThStartTime() {
        return thStartTime;
    }

    public void setThStartTime(String thStartTime) {
        this.thStartTime = thStartTime;
    }

    public String getThTitle() {
        return thTitle;
    }

    public void setThTitle(String thTitle) {
        this.thTitle = thTitle;
    }

    public int getThId() {
        return thId;
    }

    public void setThId(int thId) {
        this.thId = thId;
    }

    public String getThPrize() {
        return thPrize;
    }

    public void setThPrize(String thPrize) {
        this.thPrize = thPrize;
    }

    public String getThEndTime() {
        return thEndTime;
    }

    public void setThEndTime(String thEndTime) {
        this.thEndTime = thEndTime;
    }

    public List<CircleContentBean> getDongList() {
        return dongList;
    }

    public void setDongList(List<CircleContentBean> dongList) {
        this.dongList = dongList;
    }

}
