/*
 * Holds one record of an inviteUserPhone, a createDate and an integral value, all Strings with
 * plain getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TuiGuangBean extends BaseBean {

    private String inviteUserPhone;
    private String createDate;
    /**
     * integral is text here, as in ScoreListBean, so computing a total needs the caller to parse
     * each value.
     */
    private String integral;

    public String getInviteUserPhone() {
        return inviteUserPhone;
    }

    public void setInviteUserPhone(String inviteUserPhone) {
        this.inviteUserPhone = inviteUserPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
