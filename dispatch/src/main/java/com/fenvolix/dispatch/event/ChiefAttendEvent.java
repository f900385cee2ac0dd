/*
 * Mutable event pairing an int position with a collect flag held as a String; the constructor sets
 * both, and each field has its own getter and setter without checks.
 */
package com.fenvolix.dispatch.event;

/**
 * @Description:产品收藏事件
 */
public class ChiefAttendEvent {

    private int position;
    /**
     * 是否收藏
     */
    private String isCollect;

    public ChiefAttendEvent(int position, String isCollect) {
        this.position = position;
        this.isCollect = isCollect;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
