/*
 * Holds a store's id, name, phone and address together with a receiver's name and phone, all
 * Strings with plain getters and setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ZTDAddressBean extends BaseBean {

    /**
     * The store fields are set independently, and nothing here checks that storeId matches the
     * store name or address.
     */
    private String storeId;
    private String storeName;
    private String storePhone;
    private String storeAddress;
    /**
     * The receiver's name and phone are kept beside the store data, and none of the six fields is
     * validated or formatted.
     */
    private String receiverName;
    private String receiverPhone;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }
}
