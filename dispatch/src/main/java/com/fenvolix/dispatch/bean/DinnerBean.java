/*
 * Groups five lists, three of MainCaipuBean, one of DinnerProductBean and one of ChiefBean, each
 * exposed through a getter and setter pair that store and return the reference as given.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class DinnerBean extends BaseBean {

    /**
     * listCookbootXi, listCookbootBai and listMessage all share the MainCaipuBean element type.
     */
    private List<MainCaipuBean> listCookbootXi;
    /**
     * No field here has an initializer, so each list stays null until its setter is called.
     */
    private List<DinnerProductBean> listProduct;
    private List<ChiefBean> listChef;
    private List<MainCaipuBean> listCookbootBai;
    private List<MainCaipuBean> listMessage;

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's contents.
     */
    public List<MainCaipuBean> getListCookbootXi() {
        return listCookbootXi;
    }

    /**
     * Keeps the caller's list without copying or checking it, so null is accepted and later edits
     * to that list show through this bean.
     */
    public void setListCookbootXi(List<MainCaipuBean> listCookbootXi) {
        this.listCookbootXi = listCookbootXi;
    }

    public List<DinnerProductBean> getListProduct() {
        return listProduct;
    }

    public void setListProduct(List<DinnerProductBean> listProduct) {
        this.listProduct = listProduct;
    }

    public List<ChiefBean> getListChef() {
        return listChef;
    }

    public void setListChef(List<ChiefBean> listChef) {
        this.listChef = listChef;
    }

    public List<MainCaipuBean> getListCookbootBai() {
        return listCookbootBai;
    }

    public void setListCookbootBai(List<MainCaipuBean> listCookbootBai) {
        this.listCookbootBai = listCookbootBai;
    }

    /**
     * This returns List<MainCaipuBean>, matching the field and setter.
     */
    public List<MainCaipuBean> getListMessage() {
        return listMessage;
    }

    public void setListMessage(List<MainCaipuBean> listMessage) {
        this.listMessage = listMessage;
    }
}
