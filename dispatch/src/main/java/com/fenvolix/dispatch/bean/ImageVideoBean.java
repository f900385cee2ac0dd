/*
 * Holds an array of addresses and an int position; the getter and setter hand over the same array
 * reference rather than a copy.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ImageVideoBean extends BaseBean {

    private int position;
    private String[] urls;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }
}
