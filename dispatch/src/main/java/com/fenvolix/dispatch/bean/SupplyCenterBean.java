/*
 * Groups order totals for today and overall, kept as strings, with a nested SupplyShopInfoBean
 * that describes the supplier. The class only stores these values: it does not add today's figures
 * into the overall ones or check that they agree.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SupplyCenterBean extends BaseBean{

    private String todayOrderCount;
    private String orderCount;
    private String todaySumOrderPrice;
    private String sumOrderPrice;
    /**
     * Stays null until set, so code reading supplier fields through getSupplierDetils() must
     * handle a missing nested bean.
     */
    private SupplyShopInfoBean supplierDetils;

    public String getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(String todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getTodaySumOrderPrice() {
        return todaySumOrderPrice;
    }

    public void setTodaySumOrderPrice(String todaySumOrderPrice) {
        this.todaySumOrderPrice = todaySumOrderPrice;
    }

    public String getSumOrderPrice() {
        return sumOrderPrice;
    }

    public void setSumOrderPrice(String sumOrderPrice) {
        this.sumOrderPrice = sumOrderPrice;
    }

    public SupplyShopInfoBean getSupplierDetils() {
        return supplierDetils;
    }

    public void setSupplierDetils(SupplyShopInfoBean supplierDetils) {
        this.supplierDetils = supplierDetils;
    }


}
