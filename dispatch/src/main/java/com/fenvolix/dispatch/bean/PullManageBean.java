/*
 * Carries an id, an integer type and an account number as plain fields with matching getters and
 * setters. It adds no logic to BaseBean.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class PullManageBean extends BaseBean {

    private String id;
    /**
     * type is a primitive int, so a value that was never set reads as 0.
     */
    private int type;
    private String accountNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
