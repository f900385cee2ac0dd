/*
 * Top of a two-level tree: a named type whose subtype list holds VegClassifyBean categories, each
 * with its own goods.
 */
package com.fenvolix.vegetableuser.bean;

import java.util.List;

public class VegClassifyMenuBean {
    private String name;
    private String typeId;
    private List<VegClassifyBean> subtype;

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<VegClassifyBean> getSubtype() {
        return subtype;
    }
}
