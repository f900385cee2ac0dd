/*
 * Holds one address record as Strings with plain accessors; only the id has a different name on
 * the JSON side, and two of the text fields start out empty.
 */
package com.fenvolix.dispatch.bean;

import com.google.gson.annotations.SerializedName;
import com.fenvolix.common.base.BaseBean;

public class LocationBean extends BaseBean {

    /**
     * Gson reads and writes this field under the JSON key "id", so renaming addr_id in Java leaves
     * the wire name unchanged.
     */
    @SerializedName("id")
    private String addr_id; //id
    private String name; //名字

    /**
     * Starts as "" rather than null, so getArea returns non-null text until a null is assigned.
     */
    private String area=""; //地区

    private String phone; //手机号码

    private String defau; //是否默认地址

    /**
     * Uses the same empty-string default as area.
     */
    private String addr=""; //详细地址

    private String delState;




    public String getArea() {
        return area;
    }

    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefau() {
        return defau;
    }

    public void setDefau(String defau) {
        this.defau = defau;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }
}
