/*
 * Holds five strings, pingjiaContent, pingjiaImages, headImage, nikeName and createDate, each
 * behind a plain getter and setter with no checks or defaults.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ProductCommentBean extends BaseBean {

    private String pingjiaContent;
    /**
     * One String even though the name is plural; this class does not split it.
     */
    private String pingjiaImages;
    private String headImage;
    private String nikeName;
    /**
     * createDate is text, not a date type, so comparing two values compares characters, not times.
     */
    private String createDate;

    public String getPingjiaContent() {
        return pingjiaContent;
    }

    public void setPingjiaContent(String pingjiaContent) {
        this.pingjiaContent = pingjiaContent;
    }

    public String getPingjiaImages() {
        return pingjiaImages;
    }

    public void setPingjiaImages(String pingjiaImages) {
        this.pingjiaImages = pingjiaImages;
    }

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
