/*
 * Groups four independent lists, of BannerBean, ThirdImageBean, TextBannerBean and ChiefBean
 * entries, each with a plain getter and setter. Any of them stays null until set, so each must be
 * checked separately.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class ThirdIndexBean extends BaseBean{
    private List<BannerBean> bannerList;
    private List<ThirdImageBean> imagesList;
    private List<TextBannerBean> message;

    public List<TextBannerBean> getMessage() {
        return message;
    }

    public void setMessage(List<TextBannerBean> message) {
        this.message = message;
    }

    /**
     * Declared among the accessors rather than with the other fields; its position does not change
     * its default of null.
     */
    private List<ChiefBean> chefList;

    public List<ChiefBean> getChefList() {
        return chefList;
    }

    public void setChefList(List<ChiefBean> chefList) {
        this.chefList = chefList;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ThirdImageBean> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<ThirdImageBean> imagesList) {
        this.imagesList = imagesList;
    }
}
