/*
 * Wraps a list of IndexPopBean entries under popUp; the list stays null until it is set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapIndexPopBean extends BaseBean {

    private List<IndexPopBean> popUp;

    public List<IndexPopBean> getPopUp() {
        return popUp;
    }

    public void setPopUp(List<IndexPopBean> popUp) {
        this.popUp = popUp;
    }
}
