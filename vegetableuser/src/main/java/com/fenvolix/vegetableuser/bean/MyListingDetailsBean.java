/*
 * Holds one goods line of a listing: item, goods and shangjia ids, a pid, name, thumbnail, unit,
 * price, property name, shangjia name, a count, and a checked flag for selection. Only num and
 * checked can change after creation; every other field has a getter alone.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class MyListingDetailsBean extends BaseBean {
    private String detailed_account_item_id;
    private String goodId;
    private String goodsShangjiaId;
    private String pid;
    private String goodsName;
    private String thumbnail;
    private String unit;
    private String price;
    private String propertyName;
    private String shangjiaName;
    /**
     * Kept as text, so code that adjusts a count must parse it and write back a String through
     * setNum.
     */
    private String num;
    /**
     * A primitive boolean, so a new line starts unchecked until setChecked(true).
     */
    private boolean checked;

    public String getDetailed_account_item_id() {
        return detailed_account_item_id;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodsShangjiaId() {
        return goodsShangjiaId;
    }

    public String getPid() {
        return pid;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getShangjiaName() {
        return shangjiaName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
