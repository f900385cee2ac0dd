/*
 * Bundles three lists together: BannerBean entries, MarketBean entries held as bazaarList, and
 * CategoryBean entries.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class SupplyIndexBean extends BaseBean {

    /**
     * Each list is stored and handed back by reference without copying. A list is null until its
     * setter runs, and edits made through a getter change this bean.
     */
    private List<BannerBean> bannerList;
    private List<MarketBean> bazaarList;
    private List<CategoryBean> categoryList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<MarketBean> getBazaarList() {
        return bazaarList;
    }

    public void setBazaarList(List<MarketBean> bazaarList) {
        this.bazaarList = bazaarList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }
}
