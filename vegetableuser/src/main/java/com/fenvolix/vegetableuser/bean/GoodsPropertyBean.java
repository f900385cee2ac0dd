/*
 * One selectable property option with name, price string and id, all read-only; checked is the
 * only mutable field and stays false until setChecked marks the option.
 */
package com.fenvolix.vegetableuser.bean;

public class GoodsPropertyBean {
    private String name;
    private String price;
    private String propertyId;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
