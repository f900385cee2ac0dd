/*
 * Holds one money record: a reason, an int tixianStatue, a refuse text, a creation date and an
 * amount, each with a plain getter and setter.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class WalletBean extends BaseBean {

    private String reason;
    /**
     * tixianStatue is an int that reads 0 until it is set, and this class gives its values no
     * meaning.
     */
    private int tixianStatue;
    private String refuse;
    private String createDate;
    /**
     * money is a String, so any arithmetic needs parsing first.
     */
    private String money;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getTixianStatue() {
        return tixianStatue;
    }

    public void setTixianStatue(int tixianStatue) {
        this.tixianStatue = tixianStatue;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
