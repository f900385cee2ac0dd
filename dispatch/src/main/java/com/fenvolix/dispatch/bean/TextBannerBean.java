/*
 * Holds one text item with a title and a comMessage string, both null until set; ThirdIndexBean
 * collects these in its message list.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TextBannerBean extends BaseBean {
    private String comMessage;
    private String title;

    public String getComMessage() {
        return comMessage;
    }

    public void setComMessage(String comMessage) {
        this.comMessage = comMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
