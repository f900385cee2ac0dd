/*
 * Pairs a string flag ifBuy with a ZTDAddressBean in storeMessage; both are stored and returned as
 * given, and storeMessage stays null until set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class BuyOrderBean extends BaseBean {

    private String ifBuy;
    private ZTDAddressBean storeMessage;

    public String getIfBuy() {
        return ifBuy;
    }

    public void setIfBuy(String ifBuy) {
        this.ifBuy = ifBuy;
    }

    public ZTDAddressBean getStoreMessage() {
        return storeMessage;
    }

    public void setStoreMessage(ZTDAddressBean storeMessage) {
        this.storeMessage = storeMessage;
    }
}
