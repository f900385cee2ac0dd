/*
 * Gathers three lists for one index response: BannerBean banners, CategoryBean categories and
 * plain product name strings.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MarketIndexBean extends BaseBean {

    private List<BannerBean> bannerList;
    private List<CategoryBean> categoryList;
    /**
     * Names only, with no ids. Each list is held by reference and is null until its setter runs.
     */
    private List<String> productNameList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<String> getProductNameList() {
        return productNameList;
    }

    public void setProductNameList(List<String> productNameList) {
        this.productNameList = productNameList;
    }
}
