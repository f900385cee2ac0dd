/*
 * Extends BaseMapToListBean with GYGProductBean as its type argument, and adds its own banner
 * String and a recommendProductList of GYGProductBean.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.api.BaseMapToListBean;

import java.util.List;

public class HaoWuTuiJianBean extends BaseMapToListBean<GYGProductBean> {

    private String banner;
    /**
     * Stored by reference and null until set.
     */
    private List<GYGProductBean> recommendProductList;

    public List<GYGProductBean> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(List<GYGProductBean> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
