/*
 * Holds one task entry: id, title, subhead, sort key, integral amount and progress counters, each
 * behind a plain getter and setter.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ScoreTaskBean extends BaseBean {

    private String taskId;
    private String taskSubhead;
    /**
     * taskSort is a String, so sorting by it compares text, and "10" sorts before "9".
     */
    private String taskSort;
    private int taskIntegral;
    /**
     * overTaskNumber and taskNumber are separate ints; nothing keeps overTaskNumber at or below
     * taskNumber or derives ifOver from them.
     */
    private int overTaskNumber;
    private String tasktitle;
    private int taskNumber;
    /**
     * An int flag that reads 0 when unset; this class defines no other values.
     */
    private int ifOver;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskSubhead() {
        return taskSubhead;
    }

    public void setTaskSubhead(String taskSubhead) {
        this.taskSubhead = taskSubhead;
    }

    public String getTaskSort() {
        return taskSort;
    }

    public void setTaskSort(String taskSort) {
        this.taskSort = taskSort;
    }

    public int getTaskIntegral() {
        return taskIntegral;
    }

    public void setTaskIntegral(int taskIntegral) {
        this.taskIntegral = taskIntegral;
    }

    public int getOverTaskNumber() {
        return overTaskNumber;
    }

    public void setOverTaskNumber(int overTaskNumber) {
        this.overTaskNumber = overTaskNumber;
    }

    public String getTasktitle() {
        return tasktitle;
    }

    public void setTasktitle(String tasktitle) {
        this.tasktitle = tasktitle;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getIfOver() {
        return ifOver;
    }

    public void setIfOver(int ifOver) {
        this.ifOver = ifOver;
    }
}
