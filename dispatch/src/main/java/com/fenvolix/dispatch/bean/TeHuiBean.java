/*
 * Wraps a single list of TeHuiTypeBean entries under listType; the list is null until set and the
 * getter returns the same reference that was stored.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class TeHuiBean extends BaseBean{

    private List<TeHuiTypeBean> listType;

    public List<TeHuiTypeBean> getListType() {
        return listType;
    }

    public void setListType(List<TeHuiTypeBean> listType) {
        this.listType = listType;
    }
}
