/*
 * Groups the detail view of one welfare activity: a vote flag string, the activity record in the
 * nested PublicBenefitBean, and a WelfareJoinPeopleBean, each held by reference and replaced only
 * through its setter. Unlike WelfareBean, the nested record keeps its counts and sort position as
 * int, so they read 0 rather than null when never set, and two of its fields are typed Object.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class WelfareDetailBean extends BaseBean {

    /**
     * ifVote has no documented codes here and is stored exactly as given, null included.
     */
    private  String  ifVote;
    private PublicBenefitBean publicBenefit;
    /**
     * The field name starts with a capital letter while its accessors are getJoinPersonList and
     * setJoinPersonList, so anything that maps by field name sees JoinPersonList rather than
     * joinPersonList.
     */
    private WelfareJoinPeopleBean JoinPersonList;

    public String getIfVote() {
        return ifVote;
    }

    public void setIfVote(String ifVote) {
        this.ifVote = ifVote;
    }

    public PublicBenefitBean getPublicBenefit() {
        return publicBenefit;
    }

    public void setPublicBenefit(PublicBenefitBean publicBenefit) {
        this.publicBenefit = publicBenefit;
    }

    public WelfareJoinPeopleBean getJoinPersonList() {
        return JoinPersonList;
    }

    public void setJoinPersonList(WelfareJoinPeopleBean joinPersonList) {
        // The assignment works without this. only because the parameter joinPersonList differs in
        // case from the field; renaming the parameter to JoinPersonList would make this line
        // assign the parameter to itself and leave the field unset.
        JoinPersonList = joinPersonList;
    }

    public static class PublicBenefitBean extends BaseBean{

        private String pbId;
        private String pbIntroduceImage;
        private String pbMainTitle;
        private String pbSubhead;
        private String pbContent;
        private String startTime;
        private String endTime;
        /**
         * votePersonCount, sort and pbJoinCount are int and default to 0, so an unset value cannot
         * be told apart from a real zero.
         */
        private int votePersonCount;
        private String activityStatue;
        private int sort;
        /**
         * updatePersion and startEndTime are typed Object, so a reader must check the runtime type
         * before casting; a wrong cast throws ClassCastException.
         */
        private Object updatePersion;
        private String updateDate;
        private Object startEndTime;
        private int pbJoinCount;

        public String getPbId() {
            return pbId;
        }

        public void setPbId(String pbId) {
            this.pbId = pbId;
        }

        public String getPbIntroduceImage() {
            return pbIntroduceImage;
        }

        public void setPbIntroduceImage(String pbIntroduceImage) {
            this.pbIntroduceImage = pbIntroduceImage;
        }

        public String getPbMainTitle() {
            return pbMainTitle;
        }

        public void setPbMainTitle(String pbMainTitle) {
            this.pbMainTitle = pbMainTitle;
        }

        public String getPbSubhead() {
            return pbSubhead;
        }

        public void setPbSubhead(String pbSubhead) {
            this.pbSubhead = pbSubhead;
        }

        public String getPbContent() {
            return pbContent;
        }

        public void setPbContent(String pbContent) {
            this.pbContent = pbContent;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getVotePersonCount() {
            return votePersonCount;
        }

        public void setVotePersonCount(int votePersonCount) {
            this.votePersonCount = votePersonCount;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getActivityStatue() {
            return activityStatue;
        }

        public void setActivityStatue(String activityStatue) {
            this.activityStatue = activityStatue;
        }

        public Object getUpdatePersion() {
            return updatePersion;
        }

        public void setUpdatePersion(Object updatePersion) {
            this.updatePersion = updatePersion;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getPbJoinCount() {
            return pbJoinCount;
        }

        public void setPbJoinCount(int pbJoinCount) {
            this.pbJoinCount = pbJoinCount;
        }

        public Object getStartEndTime() {
            return startEndTime;
        }

        public void setStartEndTime(Object startEndTime) {
            this.startEndTime = startEndTime;
        }
    }

}
