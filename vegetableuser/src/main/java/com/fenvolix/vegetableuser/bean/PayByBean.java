/*
 * Holds a payment reply's info text and order number, both read-only.
 */
package com.fenvolix.vegetableuser.bean;

public class PayByBean {
    private String info;
    private String orderNumber;

    public String getInfo() {
        return info;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
