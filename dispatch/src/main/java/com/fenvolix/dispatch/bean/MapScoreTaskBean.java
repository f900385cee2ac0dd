/*
 * Groups two lists of ScoreTaskBean with two int counters; the lists are independent of each
 * other, and nothing here derives a counter from a list.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapScoreTaskBean extends BaseBean {

    /**
     * 任务
     */
    private List<ScoreTaskBean> taskList;


    /**
     * 额外任务
     */

    private List<ScoreTaskBean> extraAwardIntegral;

    /**
     * Held as a stored int rather than counted from taskList, so it can differ from the list
     * contents; HistoryTaskBean carries a field with the same name.
     */
    private int overTaskCount;

    /**
     * 是否已获取额外任务奖励
     */
    private int alreadyExtraAward;


    public List<ScoreTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<ScoreTaskBean> taskList) {
        this.taskList = taskList;
    }

    public List<ScoreTaskBean> getExtraAwardIntegral() {
        return extraAwardIntegral;
    }

    public void setExtraAwardIntegral(List<ScoreTaskBean> extraAwardIntegral) {
        this.extraAwardIntegral = extraAwardIntegral;
    }

    public int getOverTaskCount() {
        return overTaskCount;
    }

    public void setOverTaskCount(int overTaskCount) {
        this.overTaskCount = overTaskCount;
    }

    /**
     * Returns the raw int; nothing here fixes which values mean yes or no.
     */
    public int getAlreadyExtraAward() {
        return alreadyExtraAward;
    }

    public void setAlreadyExtraAward(int alreadyExtraAward) {
        this.alreadyExtraAward = alreadyExtraAward;
    }
}
