/*
 * One listing's id, name and image, read-only; the id keeps its underscore form
 * detailed_account_id in both the field and the getter.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class ListingBean extends BaseBean {
    private String detailed_account_id;
    private String name;
    private String img;

    public String getDetailed_account_id() {
        return detailed_account_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
