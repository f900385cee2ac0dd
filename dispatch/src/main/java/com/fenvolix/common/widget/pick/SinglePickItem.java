package com.fenvolix.common.widget.pick;

import top.defaults.view.PickerView;

/** A choice shown by its text, carrying a type (e.g. an id). */
public class SinglePickItem implements PickerView.PickerItem {

    private final String text;
    private String type;

    public SinglePickItem(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
