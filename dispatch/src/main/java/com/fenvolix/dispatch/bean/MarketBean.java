/*
 * Holds one bazaar's id, name and icon as strings, stored and returned unchanged through plain
 * getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class MarketBean extends BaseBean {

    /**
     * Null until set, as no constructor fills any field, so a caller reading it first gets null.
     */
    private String bazaarId;
    private String bazaarName;
    private String bazaarIcon;

    public String getBazaarId() {
        return bazaarId;
    }

    public void setBazaarId(String bazaarId) {
        this.bazaarId = bazaarId;
    }

    public String getBazaarName() {
        return bazaarName;
    }

    public void setBazaarName(String bazaarName) {
        this.bazaarName = bazaarName;
    }

    public String getBazaarIcon() {
        return bazaarIcon;
    }

    public void setBazaarIcon(String bazaarIcon) {
        this.bazaarIcon = bazaarIcon;
    }
}
