/*
 * Holds one delivery address as strings: id, contact name and phone, area, street line and the
 * defau value. It offers no setters or constructor arguments, so through its API the values can be
 * read but never changed.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class AddressBean extends BaseBean {
    private String addrId;
    private String name;
    private String phone;
    private String area;
    private String addr;
    private String defau;

    public String getAddrId() {
        return addrId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public String getDefau() {
        return defau;
    }
}
