/*
 * Holds one list item as eight Strings: an sf-prefixed id, name, thumbnail, selling price, old
 * price and sales volume, plus a chef's name and head image. MapDinnerDetailBean keeps a list of
 * these under listFeast.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class MainCaipuBean extends BaseBean {

    /**
     * Prices are stored as text, so any arithmetic or formatting must parse them first; nothing
     * here checks that they are numeric.
     */
    private String sfSellingPrice;
    private String sfName;
    private String sfOldPrice;
    private String sfThumbnail;
    private String chefHeadImage;
    private String chefName;
    private String sfId;
    /**
     * The sales figure is also a String, so sorting on it as text would put "10" before "9".
     */
    private String sfSalesVolume;

    public String getSfSellingPrice() {
        return sfSellingPrice;
    }

    public void setSfSellingPrice(String sfSellingPrice) {
        this.sfSellingPrice = sfSellingPrice;
    }

    public String getSfName() {
        return sfName;
    }

    public void setSfName(String sfName) {
        this.sfName = sfName;
    }

    public String getSfOldPrice() {
        return sfOldPrice;
    }

    public void setSfOldPrice(String sfOldPrice) {
        this.sfOldPrice = sfOldPrice;
    }

    public String getSfThumbnail() {
        return sfThumbnail;
    }

    public void setSfThumbnail(String sfThumbnail) {
        this.sfThumbnail = sfThumbnail;
    }

    public String getChefHeadImage() {
        return chefHeadImage;
    }

    public void setChefHeadImage(String chefHeadImage) {
        this.chefHeadImage = chefHeadImage;
    }

    public String getChefName() {
        return chefName;
    }

    public void setChefName(String chefName) {
        this.chefName = chefName;
    }

    public String getSfId() {
        return sfId;
    }

    public void setSfId(String sfId) {
        this.sfId = sfId;
    }

    public String getSfSalesVolume() {
        return sfSalesVolume;
    }

    public void setSfSalesVolume(String sfSalesVolume) {
        this.sfSalesVolume = sfSalesVolume;
    }
}
