/*
 * Holds one supplier's text details (name, address, thumbnail, id, bazaarName, ifCollec) together
 * with a list of SupplierIndexProductBean records, all through plain accessors. The records and
 * the supplier fields are set separately, and nothing here ties each record back to supplierId.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapSupplyInfoProductBean extends BaseBean {

    private String supplierName;
    private String supplierAddress;
    private String supplierThumbnail;
    /**
     * Kept as a String id; MarketProductDetailBean also carries supplierId, supplierName and
     * supplierThumbnail in the same String form.
     */
    private String supplierId;
    private String bazaarName;
    private String ifCollec;


    /**
     * Null until set, so code that loops over it needs a null check; an empty list simply means
     * there are no records.
     */
    private List<SupplierIndexProductBean> records;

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

    public String getBazaarName() {
        return bazaarName;
    }

    public void setBazaarName(String bazaarName) {
        this.bazaarName = bazaarName;
    }

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }

    public List<SupplierIndexProductBean> getRecords() {
        return records;
    }

    public void setRecords(List<SupplierIndexProductBean> records) {
        this.records = records;
    }
}
