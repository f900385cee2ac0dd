/*
 * Holds product detail data: the product name, the supplier's name, thumbnail and id, a server's
 * name, head image and id, an ifCollec string and a list of SkuBean. Every accessor reads or
 * writes its field directly, so each field stays null until it is set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MarketProductDetailBean extends BaseBean {

    private String productName;
    private String supplierName;
    private String supplierThumbnail;
    /**
     * Supplier data and server data sit side by side in separate fields, each with its own id
     * string.
     */
    private String supplierId;
    private String serverHeadimage;
    private String serverName;
    /**
     * A String flag rather than a boolean, and null until set.
     */
    private String ifCollec;
    private String serverId;
    /**
     * The same SkuBean list type as MapMarketProductDetailBean.productSku; the setter stores the
     * given reference without copying or checking it.
     */
    private List<SkuBean> productSku;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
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

    public String getServerHeadimage() {
        return serverHeadimage;
    }

    public void setServerHeadimage(String serverHeadimage) {
        this.serverHeadimage = serverHeadimage;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public List<SkuBean> getProductSku() {
        return productSku;
    }

    public void setProductSku(List<SkuBean> productSku) {
        this.productSku = productSku;
    }
}
