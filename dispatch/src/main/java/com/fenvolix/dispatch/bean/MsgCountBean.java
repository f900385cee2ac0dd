/*
 * Holds three int message counters for the system, activity and topic categories, each read and
 * written on its own.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class MsgCountBean extends BaseBean {

    /**
     * Sets each counter to 0, the value an int field would already hold, so a new instance reports
     * zero in all three.
     */
    public MsgCountBean() {
        this.sysCount = 0;
        this.activityCount = 0;
        this.topicCount = 0;
    }

    private int sysCount;
    private int activityCount;
    private int topicCount;

    public int getSysCount() {
        return sysCount;
    }

    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }
}
