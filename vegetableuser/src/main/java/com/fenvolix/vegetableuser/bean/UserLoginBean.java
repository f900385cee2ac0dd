/*
 * Holds the six text fields of a login reply. LoginActivity stores five of them through SpUtil and
 * routes on state; storeName is not read there.
 */
package com.fenvolix.vegetableuser.bean;

public class UserLoginBean {
    private String userId;
    private String phone;
    private String state;
    private String headimg;
    private String userName;
    private String storeName;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getUserName() {
        return userName;
    }

    public String getStoreName() {
        return storeName;
    }
}
