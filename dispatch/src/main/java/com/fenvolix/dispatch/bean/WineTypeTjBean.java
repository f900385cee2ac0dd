/*
 * Pairs a WineWaterBean drink list with a ShopTypeBean list; both stay null until set, and the
 * getters return the very list objects the setters stored.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class WineTypeTjBean extends BaseBean {

    private List<WineWaterBean> drinksList;
    private List<ShopTypeBean> typeList;

    public List<WineWaterBean> getDrinksList() {
        return drinksList;
    }

    public void setDrinksList(List<WineWaterBean> drinksList) {
        this.drinksList = drinksList;
    }

    public List<ShopTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ShopTypeBean> typeList) {
        this.typeList = typeList;
    }
}
