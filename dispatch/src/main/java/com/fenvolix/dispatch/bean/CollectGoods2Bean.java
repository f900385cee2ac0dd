/*
 * Bundles four lists into one object: a BannerBean list, a TextBannerBean list, and two
 * CollectGoodBean lists named likeProductListNotStart and likeProductListStart. Each list is null
 * until its setter runs, and each getter returns the stored list itself, so callers should check
 * for null before iterating.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class CollectGoods2Bean extends BaseBean {


    private List<BannerBean> bannerList;
    private List<TextBannerBean> likeMessageList;
    private List<CollectGoodBean> likeProductListNotStart;
    private List<CollectGoodBean> likeProductListStart;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<TextBannerBean> getLikeMessageList() {
        return likeMessageList;
    }

    public void setLikeMessageList(List<TextBannerBean> likeMessageList) {
        this.likeMessageList = likeMessageList;
    }

    public List<CollectGoodBean> getLikeProductListNotStart() {
        return likeProductListNotStart;
    }

    /**
     * The two product lists are independent fields, and nothing here keeps the same item from
     * appearing in both.
     */
    public void setLikeProductListNotStart(List<CollectGoodBean> likeProductListNotStart) {
        this.likeProductListNotStart = likeProductListNotStart;
    }

    public List<CollectGoodBean> getLikeProductListStart() {
        return likeProductListStart;
    }

    public void setLikeProductListStart(List<CollectGoodBean> likeProductListStart) {
        this.likeProductListStart = likeProductListStart;
    }

}
