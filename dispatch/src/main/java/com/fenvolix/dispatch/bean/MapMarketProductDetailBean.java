/*
 * Bundles a ProductCommentBean, a MarketProductNewDetailBean, a list of SkuBean and an ifCollec
 * string, following the same layout as MapDinnerDetailBean but with product detail and SKU parts.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapMarketProductDetailBean extends BaseBean {

    private ProductCommentBean pingjia;

    private MarketProductNewDetailBean productDetils;

    /**
     * A List of SkuBean that is null until set; MarketProductDetailBean carries the same list
     * type.
     */
    private List<SkuBean> productSku;

    /**
     * The same String flag form as in MapDinnerDetailBean, null until set.
     */
    private String ifCollec;


    public ProductCommentBean getPingjia() {
        return pingjia;
    }

    public void setPingjia(ProductCommentBean pingjia) {
        this.pingjia = pingjia;
    }

    public MarketProductNewDetailBean getProductDetils() {
        return productDetils;
    }

    public void setProductDetils(MarketProductNewDetailBean productDetils) {
        this.productDetils = productDetils;
    }

    public List<SkuBean> getProductSku() {
        return productSku;
    }

    public void setProductSku(List<SkuBean> productSku) {
        this.productSku = productSku;
    }

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }
}
