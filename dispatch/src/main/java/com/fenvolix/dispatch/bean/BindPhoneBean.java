/*
 * Carries a string-to-string map in wxExtra; the setter stores the caller's map reference and the
 * getter returns that same reference, so a change made through either side shows up in the other.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.Map;

public class BindPhoneBean extends BaseBean{

    private Map<String,String> wxExtra;

    public Map<String, String> getWxExtra() {
        return wxExtra;
    }

    public void setWxExtra(Map<String, String> wxExtra) {
        this.wxExtra = wxExtra;
    }
}
