/*
 * Carries one BannerBean list, two TeHuiProductBean lists and a single banner String, each with a
 * plain getter and setter.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class GYGHeaderBean extends BaseBean {

    private List<BannerBean> bannerAddress5;
    /**
     * tehui and recommendProductList hold the same element type but are separate fields, and
     * nothing links them or removes duplicates.
     */
    private List<TeHuiProductBean> tehui;
    private List<TeHuiProductBean> recommendProductList;
    /**
     * A single String, separate from the bannerAddress5 list. HaoWuTuiJianBean has a field with
     * the same name and type.
     */
    private String banner;

    public List<BannerBean> getBannerAddress5() {
        return bannerAddress5;
    }

    public void setBannerAddress5(List<BannerBean> bannerAddress5) {
        this.bannerAddress5 = bannerAddress5;
    }

    public List<TeHuiProductBean> getTehui() {
        return tehui;
    }

    public void setTehui(List<TeHuiProductBean> tehui) {
        this.tehui = tehui;
    }

    public List<TeHuiProductBean> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(List<TeHuiProductBean> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
