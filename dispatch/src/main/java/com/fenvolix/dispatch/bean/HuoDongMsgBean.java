/*
 * Carries one activity entry: its activityId, the product's name, thumbnail and price,
 * votePersonCount and a creation date. All fields are strings, read and written without change.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class HuoDongMsgBean extends BaseBean {

    private String activityId;
    private String productName;
    private String productThumbnail;
    private String newPrice;
    /**
     * Held as text, so it can be shown as is, but any counting or comparison must parse it first.
     */
    private String votePersonCount;
    /**
     * The date stays a raw string; this class fixes no format and does not parse it.
     */
    private String createDate;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getVotePersonCount() {
        return votePersonCount;
    }

    public void setVotePersonCount(String votePersonCount) {
        this.votePersonCount = votePersonCount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
