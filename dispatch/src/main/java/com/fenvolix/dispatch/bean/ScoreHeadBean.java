/*
 * Holds two string fields, userIntegral and geIntegral, with plain accessors; both stay text, so
 * any sum or comparison needs parsing first.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ScoreHeadBean extends BaseBean {

    private String userIntegral;
    private String geIntegral;

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getGeIntegral() {
        return geIntegral;
    }

    public void setGeIntegral(String geIntegral) {
        this.geIntegral = geIntegral;
    }
}
