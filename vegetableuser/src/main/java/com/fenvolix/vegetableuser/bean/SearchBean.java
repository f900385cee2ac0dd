/*
 * Holds one search hit: goods id, name and thumbnail, all read-only text that reads null when
 * unset.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class SearchBean extends BaseBean {
    private String goodsId;
    private String name;
    private String thumbnail;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
