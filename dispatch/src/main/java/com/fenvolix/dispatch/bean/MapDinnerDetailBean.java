/*
 * Bundles a DinnerDetailBean, a ProductCommentBean, a list of MainCaipuBean items and an ifCollec
 * string into one holder with direct accessors; nothing here links or checks the parts against
 * each other.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class MapDinnerDetailBean extends BaseBean {

    private DinnerDetailBean feast;  //宴会详情信息

    private ProductCommentBean pingjia;

    private List<MainCaipuBean> listFeast;

    /**
     * Kept as a String rather than a boolean, and null until it is set.
     */
    private String ifCollec;






    public DinnerDetailBean getFeast() {
        return feast;
    }

    public void setFeast(DinnerDetailBean feast) {
        this.feast = feast;
    }

    public ProductCommentBean getPingjia() {
        return pingjia;
    }

    public void setPingjia(ProductCommentBean pingjia) {
        this.pingjia = pingjia;
    }

    public List<MainCaipuBean> getListFeast() {
        return listFeast;
    }

    public void setListFeast(List<MainCaipuBean> listFeast) {
        this.listFeast = listFeast;
    }

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }
}
