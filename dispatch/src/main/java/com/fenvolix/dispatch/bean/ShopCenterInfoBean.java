/*
 * Holds shop profile fields, authenticationList, merchantStatue, merchantLogo, businessHours,
 * typeName, nikeName, ifAffluence and merchantIntroduce, each behind a plain getter and setter.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ShopCenterInfoBean extends BaseBean {

    /**
     * A single String despite the List name; nothing here splits it.
     */
    private String authenticationList;
    /**
     * An int that reads 0 when unset; no values are defined here.
     */
    private int merchantStatue;
    /**
     * Unlike MyOrderBean's logo getter, getMerchantLogo here returns the stored value as is, null
     * or empty included.
     */
    private String merchantLogo;//店铺logo
    private String businessHours;//营业时间
    private String typeName;//种类
    private String nikeName;
    /**
     * An int here, while ShopCarGoodsBean stores ifAffluence as a String, so values from the two
     * beans need converting before they can be compared.
     */
    private int ifAffluence;
    private String merchantIntroduce;

    public String getMerchantIntroduce() {
        return merchantIntroduce;
    }

    public void setMerchantIntroduce(String merchantIntroduce) {
        this.merchantIntroduce = merchantIntroduce;
    }

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }

    public int getMerchantStatue() {
        return merchantStatue;
    }

    public void setMerchantStatue(int merchantStatue) {
        this.merchantStatue = merchantStatue;
    }

    public int getIfAffluence() {
        return ifAffluence;
    }

    public void setIfAffluence(int ifAffluence) {
        this.ifAffluence = ifAffluence;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }
}
