/*
 * Holds one order record as thirteen text fields: goods id, name, thumbnail and count, order
 * number, price, status, company name, a refund id, an image, content, and two separate dates,
 * createTime and create_date. All have getters only, so the class never changes them, and unset
 * fields read null.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class OrderBean extends BaseBean {
    private String thumbnail;
    private String goodsId;
    private String orderNumber;
    private String createTime;
    private String price;
    private String company_name;
    private String num;
    private String goodsName;
    private String status;
    private String refund_id;
    private String img;
    private String content;
    private String create_date;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPrice() {
        return price;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getNum() {
        return num;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStatus() {
        return status;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_date() {
        return create_date;
    }
}
