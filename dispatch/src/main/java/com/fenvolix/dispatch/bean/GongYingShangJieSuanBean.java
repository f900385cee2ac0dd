/*
 * Holds a SkuBean reference and four Strings. The only constructor sets four of the fields but not
 * productName, which stays null until setProductName is called. There is no no-argument
 * constructor.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class GongYingShangJieSuanBean extends BaseBean {

    private String productName;
    private SkuBean skuBean;
    /**
     * number is text, so using it as a quantity needs a parse first.
     */
    private String number;
    private String supplyName;
    private String supplyImage;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Takes the SkuBean by reference, so changes made to that SkuBean elsewhere are visible
     * through getSkuBean.
     */
    public GongYingShangJieSuanBean(SkuBean skuBean, String number, String supplyName, String supplyImage) {
        this.skuBean = skuBean;
        this.number = number;
        this.supplyName = supplyName;
        this.supplyImage = supplyImage;
    }

    public SkuBean getSkuBean() {
        return skuBean;
    }

    public void setSkuBean(SkuBean skuBean) {
        this.skuBean = skuBean;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getSupplyImage() {
        return supplyImage;
    }

    public void setSupplyImage(String supplyImage) {
        this.supplyImage = supplyImage;
    }
}
