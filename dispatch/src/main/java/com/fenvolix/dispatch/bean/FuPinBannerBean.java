/*
 * Groups two lists from one response: ShopTypeBean types and BoListBean entries, each entry
 * pairing a productId with a bannerUrl. Both lists are stored and returned by reference, so
 * changes made through either side are shared.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class FuPinBannerBean extends BaseBean {

    private List<ShopTypeBean> typeList;
    private List<BoListBean> boList;

    public List<ShopTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ShopTypeBean> typeList) {
        this.typeList = typeList;
    }

    public List<BoListBean> getBoList() {
        return boList;
    }

    public void setBoList(List<BoListBean> boList) {
        this.boList = boList;
    }

    /**
     * A static nested type, so entries can be built without an enclosing FuPinBannerBean instance.
     */
    public static class BoListBean extends BaseBean {

        private String productId;
        private String bannerUrl;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
