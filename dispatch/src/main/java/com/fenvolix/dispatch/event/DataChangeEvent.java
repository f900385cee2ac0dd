/*
 * Event holding a tag and a success flag, both set once in the constructor and read only through
 * getters.
 */
package com.fenvolix.dispatch.event;

public class DataChangeEvent {

    private String tag;
    private boolean success;

    public DataChangeEvent(String tag, boolean success) {
        this.tag = tag;
        this.success = success;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSuccess() {
        return success;
    }
}
