/*
 * Region tree node used through the picker library's Division interface; name serves as both name
 * and display text, and Divisions fills parent and children, leaving children null for leaves.
 */
package com.fenvolix.common.widget.pick;

import java.util.List;

import top.defaults.view.Division;

public class DivisionModel implements Division {

    public int id;
    public int parentId;
    public String name;
    public int lvl;
    public DivisionModel parent;
    public List<Division> children;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Division> getChildren() {
        return children;
    }

    @Override
    public DivisionModel getParent() {
        return parent;
    }

    @Override
    public String getText() {
        return name;
    }
}
