/*
 * Wraps a single String, userMoney, with a getter and a setter, and does no parsing of the amount.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class WalletDetailBean extends BaseBean {

    private String userMoney;

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }
}
