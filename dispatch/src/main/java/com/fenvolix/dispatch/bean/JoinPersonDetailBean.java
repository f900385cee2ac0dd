/*
 * Carries one participant's details as strings: publicBenefitId, name, avatar, joinNumber and
 * voteCount, two activity content fields, activityStatue and ifVote. Each getter returns exactly
 * what its setter stored, with no parsing or checks.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class JoinPersonDetailBean extends BaseBean {

    private String publicBenefitId;
    private String name;
    private String headImage;
    private String joinNumber;
    /**
     * A count kept as text, so arithmetic needs parsing first: "12" becomes 12, plus one gives 13,
     * stored back as "13".
     */
    private String voteCount;
    /**
     * The two content fields are set separately; this class does not derive one from the other.
     */
    private String activityContentWenzi;
    private String activityContent;
    private String activityStatue;
    /**
     * A flag kept as a string, so callers compare text values; this class defines none of them.
     */
    private String ifVote;

    public String getPublicBenefitId() {
        return publicBenefitId;
    }

    public void setPublicBenefitId(String publicBenefitId) {
        this.publicBenefitId = publicBenefitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(String joinNumber) {
        this.joinNumber = joinNumber;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getActivityContentWenzi() {
        return activityContentWenzi;
    }

    public void setActivityContentWenzi(String activityContentWenzi) {
        this.activityContentWenzi = activityContentWenzi;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public String getActivityStatue() {
        return activityStatue;
    }

    public void setActivityStatue(String activityStatue) {
        this.activityStatue = activityStatue;
    }

    public String getIfVote() {
        return ifVote;
    }

    public void setIfVote(String ifVote) {
        this.ifVote = ifVote;
    }
}
