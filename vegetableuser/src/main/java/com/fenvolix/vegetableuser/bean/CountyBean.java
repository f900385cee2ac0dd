/*
 * Holds a county's id and name and exposes them through ISelectAble, so a selector can show
 * getName() and key each entry by getId().
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;
import com.fenvolix.vegetableuser.ui.selector.ISelectAble;

public class CountyBean extends BaseBean implements ISelectAble {
    private int countyId;
    private String name;

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return countyId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
