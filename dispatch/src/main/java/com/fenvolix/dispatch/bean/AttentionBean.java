/*
 * Holds one user's public profile as plain text: userId, nikeName, avatar, signature and an
 * authenticationList value. Each getter returns exactly what its setter stored, with no checks or
 * conversion.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class AttentionBean extends BaseBean {

    private String userId;
    private String nikeName;
    private String headImage;
    private String userSignature;
    /**
     * Held as a single String, not a collection; no splitting into items happens in this class.
     */
    private String authenticationList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }
}
