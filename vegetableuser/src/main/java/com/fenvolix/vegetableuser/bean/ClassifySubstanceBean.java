/*
 * One goods row of a category list: identity and display fields and a quantity num, all strings,
 * plus a checked flag. Unit and price have only getters; the others can be set, so a row's
 * quantity and selection can change in place.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class ClassifySubstanceBean extends BaseBean {
    private String goodId;
    private String goodsName;
    private String thumbnail;
    private String unit;
    private String price;
    private String num;
    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean checked;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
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
