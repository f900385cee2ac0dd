/*
 * Pairs one productType string with the list of TJProductBean items under it. The list is stored
 * and returned by reference, so changes made through either side are shared.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapTJProductBean extends BaseBean {

    private String productType;
    private List<TJProductBean> productList;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public List<TJProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<TJProductBean> productList) {
        this.productList = productList;
    }
}
