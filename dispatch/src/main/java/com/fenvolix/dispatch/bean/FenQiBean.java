/*
 * Wraps a single String, installment, with a plain getter and setter; it reads null until set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class FenQiBean extends BaseBean {

    private String installment;

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }
}
