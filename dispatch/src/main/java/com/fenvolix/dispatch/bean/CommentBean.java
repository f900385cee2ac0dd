/*
 * Carries seven values as plain fields with a getter and setter each: six Strings, including
 * tudContent, tudCreateDate and authenticationList, and one int, tudId.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class CommentBean extends BaseBean {
    /**
     * Despite its name, this value is stored as a single String and not as a collection.
     */
    private String authenticationList;
    private String tudCreateDate;
    private String tudContent;

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }

    public String getTudCreateDate() {
        return tudCreateDate;
    }

    public void setTudCreateDate(String tudCreateDate) {
        this.tudCreateDate = tudCreateDate;
    }

    public String getTudContent() {
        return tudContent;
    }

    public void setTudContent(String tudContent) {
        this.tudContent = tudContent;
    }

    /**
     * tudId is a primitive int, so it reads 0 until set. The other fields declared after the first
     * accessors are Strings that read null.
     */
    private int tudId;
    private String headImage;
    private String nikeName;
    private String userId;
    public int getTudId() {
        return tudId;
    }

    public void setTudId(int tudId) {
        this.tudId = tudId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
