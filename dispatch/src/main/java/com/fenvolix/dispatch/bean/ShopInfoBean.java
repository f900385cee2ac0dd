/*
 * Holds a merchant's profile as fourteen String fields: name, type, introduction, photo, the
 * principal's name and phone, a service phone, business hours, a business licence, an address,
 * coordinates, an approval status and a cause. Each field has a plain getter and setter with no
 * parsing or validation.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ShopInfoBean extends BaseBean {

    private String merchantName;
    /**
     * merchantType is stored as text, and no lookup against a list of types happens here.
     */
    private String merchantType;
    private String merchantIntroduce;
    private String merchantPhoto;
    private String principalName;
    private String principalPhone;
    private String servicePhone;
    /**
     * businessHours is one String, so opening and closing times are not split or checked here.
     */
    private String businessHours;
    private String businessLicense;
    private String address;
    /**
     * Longitude and latitude are Strings, so any map or distance use must parse them into numbers
     * first. A blank or null value passes through unchanged.
     */
    private String longitude;
    private String latitude;
    /**
     * This class does not restrict the values of approveStatue, and its accessors keep the same
     * spelling: getApproveStatue and setApproveStatue.
     */
    private String approveStatue;
    /**
     * cause is also free text. It is set independently of approveStatue, with no rule tying one to
     * the other.
     */
    private String cause;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantIntroduce() {
        return merchantIntroduce;
    }

    public void setMerchantIntroduce(String merchantIntroduce) {
        this.merchantIntroduce = merchantIntroduce;
    }

    public String getMerchantPhoto() {
        return merchantPhoto;
    }

    public void setMerchantPhoto(String merchantPhoto) {
        this.merchantPhoto = merchantPhoto;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getApproveStatue() {
        return approveStatue;
    }

    public void setApproveStatue(String approveStatue) {
        this.approveStatue = approveStatue;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
