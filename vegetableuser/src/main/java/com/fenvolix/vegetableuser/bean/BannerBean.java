/*
 * Holds one banner's image string; read-only, with no setter or constructor arguments.
 */
package com.fenvolix.vegetableuser.bean;

public class BannerBean {
    private String img;

    public String getImg() {
        return img;
    }
}
