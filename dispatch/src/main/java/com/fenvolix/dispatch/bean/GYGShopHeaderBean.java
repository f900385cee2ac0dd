/*
 * Pairs a ShopListBean list with a BannerBean list. Each getter returns the same list object that
 * was passed to its setter, and each list is null until set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class GYGShopHeaderBean extends BaseBean {

    private List<ShopListBean> recommendMerchant;
    private List<BannerBean> bannerAddress9;

    public List<ShopListBean> getRecommendMerchant() {
        return recommendMerchant;
    }

    public void setRecommendMerchant(List<ShopListBean> recommendMerchant) {
        this.recommendMerchant = recommendMerchant;
    }

    public List<BannerBean> getBannerAddress9() {
        return bannerAddress9;
    }

    public void setBannerAddress9(List<BannerBean> bannerAddress9) {
        this.bannerAddress9 = bannerAddress9;
    }
}
