/*
 * Holds a supplier's bazaar name, supplier name, address, thumbnail, id and ifCollec as strings,
 * each stored and returned as given; SupplyCenterBean nests this type under supplierDetils.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SupplyShopInfoBean extends BaseBean{

    private String bazaarName;
    private String supplierName;
    private String supplierAddress;
    private String supplierThumbnail;
    private String supplierId;
    /**
     * ifCollec is a String rather than a boolean, so callers compare it against the values the
     * data carries; it is null until set, and nothing here interprets it.
     */
    private String ifCollec;

    public String getBazaarName() {
        return bazaarName;
    }

    public void setBazaarName(String bazaarName) {
        this.bazaarName = bazaarName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.supplierAddress = supplierAddress;
    }

    public String getSupplierThumbnail() {
        return supplierThumbnail;
    }

    public void setSupplierThumbnail(String supplierThumbnail) {
        this.supplierThumbnail = supplierThumbnail;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }
}
