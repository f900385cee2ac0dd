/*
 * Pairs a supplier name with a thumbnail string through two plain getter and setter pairs, with no
 * checks or defaults, so either may be null.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class NongHuCenterBean extends BaseBean {

    private String supplierName;
    private String supplierThumbnai;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierThumbnai() {
        return supplierThumbnai;
    }

    public void setSupplierThumbnai(String supplierThumbnai) {
        this.supplierThumbnai = supplierThumbnai;
    }
}
