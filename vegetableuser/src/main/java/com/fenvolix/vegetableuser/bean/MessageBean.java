/*
 * Holds one message record as twelve text fields: its type, creation date, title, subtitle, id and
 * status, plus the goods and order it refers to (thumbnail, goods name, number, unit, total price,
 * order number). Each field is a String with a getter only, so this class never sets a value
 * itself and any field left unfilled reads null.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class MessageBean extends BaseBean {
    private String type;
    private String createDate;
    private String title;
    private String subTitle;
    private String id;
    private String status;
    private String thumbnail;
    private String goodsName;
    private String number;
    private String unit;
    private String countPrice;
    private String orderNumber;

    public String getType() {
        return type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getCountPrice() {
        return countPrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
