/*
 * Carries one product's detail: spId and spName, a userId, the supplier's name and thumbnail, and
 * a nested ProductCommentBean. Each field is stored and returned unchanged.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class MarketProductNewDetailBean extends BaseBean {

    /**
     * Kept apart from userId; this class does not link the two ids.
     */
    private String spId;
    private String spName;
    private String userId;
    private String supplierName;
    private String supplierThumbnail;
    /**
     * The only non-string field. It holds a whole ProductCommentBean by reference, so edits to the
     * returned object show up in this bean too.
     */
    private ProductCommentBean commentBean;

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public ProductCommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(ProductCommentBean commentBean) {
        this.commentBean = commentBean;
    }
}
