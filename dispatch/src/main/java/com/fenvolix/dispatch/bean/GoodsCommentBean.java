/*
 * Holds six String fields with plain getters and setters, including pingjiaImages, pingjiaContent,
 * evaluateFenshu and createDate. Nothing is parsed, so every value reads back as the text that was
 * stored.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class GoodsCommentBean extends BaseBean {
    private String pingjiaImages;
    private String pingjiaContent;
    private String headImage;
    /**
     * evaluateFenshu is text, so averaging it across beans means parsing it first and deciding
     * what to do with null.
     */
    private String evaluateFenshu;
    private String nikeName;

    public String getPingjiaImages() {
        return pingjiaImages;
    }

    public void setPingjiaImages(String pingjiaImages) {
        this.pingjiaImages = pingjiaImages;
    }

    public String getPingjiaContent() {
        return pingjiaContent;
    }

    public void setPingjiaContent(String pingjiaContent) {
        this.pingjiaContent = pingjiaContent;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getEvaluateFenshu() {
        return evaluateFenshu;
    }

    public void setEvaluateFenshu(String evaluateFenshu) {
        this.evaluateFenshu = evaluateFenshu;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Declared after its accessors, which Java allows because fields are visible across the whole
     * class body; it reads null until set.
     */
    private String createDate;

}
