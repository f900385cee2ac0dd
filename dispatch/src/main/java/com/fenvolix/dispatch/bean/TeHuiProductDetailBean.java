/*
 * Wraps one ProductDetailBean under discountsProductDetils, which stays null until set, so callers
 * must check it before reading product details.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TeHuiProductDetailBean extends BaseBean {
    private ProductDetailBean discountsProductDetils;

    public ProductDetailBean getDiscountsProductDetils() {
        return discountsProductDetils;
    }

    public void setDiscountsProductDetils(ProductDetailBean discountsProductDetils) {
        this.discountsProductDetils = discountsProductDetils;
    }
}
