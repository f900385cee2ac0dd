/*
 * Carries one user's circle page: profile fields, fansCount and attentionCount, the guanzhu value,
 * and a topicList of CircleContentBean items wrapped in BaseMapToListBean. Every setter stores
 * what it is given without checks.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseBean;

public class MapMineCircleBean extends BaseBean {

    private String headImage;
    private String nikeName;
    /**
     * Text rather than a code type; this class defines no allowed values.
     */
    private String sex;
    private String fansCount;
    private String attentionCount;
    /** Whether the user asking follows this user: "0" not yet. */
    private String guanzhu;
    /**
     * Topics are nested in a BaseMapToListBean rather than a plain List, so readers go through
     * that wrapper to reach the CircleContentBean items.
     */
    private BaseMapToListBean<CircleContentBean> topicList;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }

    public BaseMapToListBean<CircleContentBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(BaseMapToListBean<CircleContentBean> topicList) {
        this.topicList = topicList;
    }
}
