/*
 * Holds one welfare activity as a list item, with eight String fields that are null until set and
 * read or written only through plain getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.api.BaseMapToListBean;

/**
 * The type argument given to the superclass is this class itself.
 */
public class WelfareBean  extends BaseMapToListBean<WelfareBean>{
    /**
     *  pbId                                //公益活动id
     *  pbMainTitle                         //主标题
     *  pbSubhead                         //副标题
     *  startTime                           //活动开始时间
     *  endTime                             //活动结束时间
     *  pbIntroduceImage                    //活动图片
     *  votePersonCount                    //活动投票数量
     *  activityStatue                     // 活动状态（1：未上线，2：进行中，5：过期）
     */
    private String   pbId;
    private String   pbMainTitle ;
    private String   pbSubhead ;
    private String   startTime ;
    private String   endTime ;
    /**
     * votePersonCount is a String here but an int in WelfareDetailBean.PublicBenefitBean, so
     * moving a value between the two needs a parse, and a null here has no counterpart there
     * except 0.
     */
    private String   votePersonCount;
    private String   pbIntroduceImage ;
    /**
     * The class comment documents only codes 1, 2 and 5; any other string, or null, is stored
     * unchanged, so a display switch on this value needs a default branch.
     */
    private String   activityStatue ;

    public String getActivityStatue() {
        return activityStatue;
    }

    public void setActivityStatue(String activityStatue) {
        this.activityStatue = activityStatue;
    }

    public String getVotePersonCount() {
        return votePersonCount;
    }

    public void setVotePersonCount(String votePersonCount) {
        this.votePersonCount = votePersonCount;
    }

    public String getPbIntroduceImage() {
        return pbIntroduceImage;
    }

    public void setPbIntroduceImage(String pbIntroduceImage) {
        this.pbIntroduceImage = pbIntroduceImage;
    }

    public String getPbId() {
        return pbId;
    }

    public void setPbId(String pbId) {
        this.pbId = pbId;
    }

    public String getPbMainTitle() {
        return pbMainTitle;
    }

    public void setPbMainTitle(String pbMainTitle) {
        this.pbMainTitle = pbMainTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPbSubhead() {
        return pbSubhead;
    }

    public void setPbSubhead(String pbSubhead) {
        this.pbSubhead = pbSubhead;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
