/*
 * Holds one joined entry: two ids, a name, a head image and a vote count. Each is a String with a
 * plain getter and setter and no checks.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ActivityPublicBenefitJoinsBean extends BaseBean {

    private String pbpId;
    private String publicBenefitId;
    private String name;
    private String headImage;
    /**
     * Kept as text, so any comparison or sum of counts needs parsing first, and an absent value
     * stays null.
     */
    private String voteCount;

    public String getPbpId() {
        return pbpId;
    }

    public void setPbpId(String pbpId) {
        this.pbpId = pbpId;
    }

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

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }
}
