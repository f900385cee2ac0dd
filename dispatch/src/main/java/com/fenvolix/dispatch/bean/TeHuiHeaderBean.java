/*
 * Holds three separate lists of TeHuiProductBean entries, listOptimization, listDiscount5 and
 * listLowPrice, each null until set; the class never copies or links an entry from one list into
 * another.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class TeHuiHeaderBean extends BaseBean {


    private List<TeHuiProductBean> listOptimization;
    private List<TeHuiProductBean> listDiscount5;

    public List<TeHuiProductBean> getListOptimization() {
        return listOptimization;
    }

    public void setListOptimization(List<TeHuiProductBean> listOptimization) {
        this.listOptimization = listOptimization;
    }

    public List<TeHuiProductBean> getListDiscount5() {
        return listDiscount5;
    }

    public void setListDiscount5(List<TeHuiProductBean> listDiscount5) {
        this.listDiscount5 = listDiscount5;
    }

    public List<TeHuiProductBean> getListLowPrice() {
        return listLowPrice;
    }

    public void setListLowPrice(List<TeHuiProductBean> listLowPrice) {
        this.listLowPrice = listLowPrice;
    }

    /**
     * Declared after its accessors; Java field order has no effect on them, and the field stays
     * null until setListLowPrice runs.
     */
    private List<TeHuiProductBean> listLowPrice;
}
