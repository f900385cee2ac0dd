/*
 * Holds one string field named setContent, hence the accessor names getSetContent and
 * setSetContent; no checks or defaults apply.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class PhoneBean extends BaseBean {

    private String setContent;

    public String getSetContent() {
        return setContent;
    }

    public void setSetContent(String setContent) {
        this.setContent = setContent;
    }
}
