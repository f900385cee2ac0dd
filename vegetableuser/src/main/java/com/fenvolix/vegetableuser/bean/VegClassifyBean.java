/*
 * Holds one category: name, type id, icon and the goods under it as ClassifySubstanceBean items;
 * goodsList stays null until filled.
 */
package com.fenvolix.vegetableuser.bean;

import java.util.List;

public class VegClassifyBean {
    private String name;
    private String typeId;
    private String icon;
    private List<ClassifySubstanceBean> goodsList;

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getIcon() {
        return icon;
    }

    public List<ClassifySubstanceBean> getGoodsList() {
        return goodsList;
    }
}
