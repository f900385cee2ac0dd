/*
 * Carries two task counters and a date as a plain mutable holder built on BaseBean; each getter
 * returns its stored field unchanged, and nothing here links the two counts to each other.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class HistoryTaskBean extends BaseBean {

    private int overTaskCount;

    private int taskCount;


    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    private String toDate;

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getOverTaskCount() {
        return overTaskCount;
    }

    public void setOverTaskCount(int overTaskCount) {
        this.overTaskCount = overTaskCount;
    }
}
