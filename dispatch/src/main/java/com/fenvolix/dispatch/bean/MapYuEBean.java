/*
 * Holds two money strings and a list of YuEBean records; both money getters return "0" in place of
 * missing text.
 */
package com.fenvolix.dispatch.bean;

import android.text.TextUtils;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapYuEBean extends BaseBean {

    private String todayMoney;

    private String userMoney;

    private List<YuEBean> userMoneyRecordList;

    public String getTodayMoney() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "0"; a value such
        // as "12.30" is returned unchanged.
        return TextUtils.isEmpty(todayMoney) ? "0" : todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }


    public List<YuEBean> getUserMoneyRecordList() {
        return userMoneyRecordList;
    }

    public void setUserMoneyRecordList(List<YuEBean> userMoneyRecordList) {
        this.userMoneyRecordList = userMoneyRecordList;
    }


    /**
     * Uses the same fallback; the setters store the raw value, so the "0" appears only when the
     * value is read.
     */
    public String getUserMoney() {
        return TextUtils.isEmpty(userMoney) ? "0" : userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }
}
