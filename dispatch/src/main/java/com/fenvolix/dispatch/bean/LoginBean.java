/*
 * Holds what a login returns for one user: userId, phone, avatar, nikeName, a token and
 * openIdifExist. Each value is a string stored and returned unchanged.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class LoginBean extends BaseBean {

    private String userId;
    private String phone;
    private String headImage;
    private String nikeName;
    /**
     * The token lives as long as the bean is referenced; only the setter changes it, by
     * overwriting.
     */
    private String token;
    /**
     * A string, not a boolean; its values are not defined in this class.
     */
    private String openIdifExist;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenIdifExist() {
        return openIdifExist;
    }

    public void setOpenIdifExist(String openIdifExist) {
        this.openIdifExist = openIdifExist;
    }
}
