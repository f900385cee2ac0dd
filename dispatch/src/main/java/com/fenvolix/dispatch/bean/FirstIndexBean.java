/*
 * Holds three separate lists of BannerBean, each with a plain getter and setter. The lists share
 * an element type but are stored and returned independently.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class FirstIndexBean extends BaseBean {

    /**
     * Each list is stored as the caller's own object and starts null, so readers need a null check
     * before iterating.
     */
    private List<BannerBean> indexImageList;
    private List<BannerBean> indexWordageList;
    private List<BannerBean> indexBannerList;

    public List<BannerBean> getIndexImageList() {
        return indexImageList;
    }

    public void setIndexImageList(List<BannerBean> indexImageList) {
        this.indexImageList = indexImageList;
    }

    public List<BannerBean> getIndexWordageList() {
        return indexWordageList;
    }

    public void setIndexWordageList(List<BannerBean> indexWordageList) {
        this.indexWordageList = indexWordageList;
    }

    public List<BannerBean> getIndexBannerList() {
        return indexBannerList;
    }

    public void setIndexBannerList(List<BannerBean> indexBannerList) {
        this.indexBannerList = indexBannerList;
    }
}
