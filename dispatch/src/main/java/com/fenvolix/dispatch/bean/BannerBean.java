/*
 * Holds one banner record as plain mutable state: identifiers, placement and type codes, the
 * product it links to, its content and URL, and who last updated it and when. Each accessor reads
 * or writes its field directly with no checks, so null strings and zero ints pass through
 * unchanged.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class BannerBean extends BaseBean{

    /**
     * Kept apart from the banner's own data; nothing here ties it to bannerId or any other field,
     * so callers must set it themselves.
     */
    private int indexSubscript;

    private String bannerId;
    /**
     * Address and type are int codes, not strings. An instance whose setters were never called
     * reports 0 for both, which a caller cannot tell apart from an explicit 0.
     */
    private int bannerAddress;
    private int bannerType;
    private String productId;
    private String bannerContent;
    private String bannerUrl;
    private String updateDate;
    private String udpatePerson;

    public int getIndexSubscript() {
        return indexSubscript;
    }

    public void setIndexSubscript(int indexSubscript) {
        this.indexSubscript = indexSubscript;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public int getBannerAddress() {
        return bannerAddress;
    }

    public void setBannerAddress(int bannerAddress) {
        this.bannerAddress = bannerAddress;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUdpatePerson() {
        return udpatePerson;
    }

    public void setUdpatePerson(String udpatePerson) {
        this.udpatePerson = udpatePerson;
    }
}
