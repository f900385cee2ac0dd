/*
 * Event holding one show flag, set in the constructor and read through isShow.
 */
package com.fenvolix.dispatch.event;

public class MsgEvent {

    private boolean show;

    public MsgEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
