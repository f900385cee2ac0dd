/*
 * Groups one CollectGoodBean under collectLikes with a list of JoinPersonListBean, a second list
 * of CollectGoodBean in tuiList, and two text values. All five fields are plain references set
 * through setters, and each starts as null.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class CollectGoodDetailBean extends BaseBean {

    private String userIntegral;
    private String integralLike;
    private CollectGoodBean collectLikes;
    private List<JoinPersonListBean> joinPersonList;
    private List<CollectGoodBean> tuiList;

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getIntegralLike() {
        return integralLike;
    }

    public void setIntegralLike(String integralLike) {
        this.integralLike = integralLike;
    }

    public List<CollectGoodBean> getTuiList() {
        return tuiList;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show up
     * through getTuiList.
     */
    public void setTuiList(List<CollectGoodBean> tuiList) {
        this.tuiList = tuiList;
    }

    public CollectGoodBean getCollectLikes() {
        return collectLikes;
    }

    public void setCollectLikes(CollectGoodBean collectLikes) {
        this.collectLikes = collectLikes;
    }

    public List<JoinPersonListBean> getJoinPersonList() {
        return joinPersonList;
    }

    public void setJoinPersonList(List<JoinPersonListBean> joinPersonList) {
        this.joinPersonList = joinPersonList;
    }
}
