/*
 * Holds one topic summary with an int count, prize, status and id, and string start and end times.
 * Two getters reshape their field: the title comes back wrapped by the TIP pattern, and the id
 * comes back as a String although it is stored and set as an int.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class TopicBean extends BaseBean{

    private String thTitle;
    private int thJoinCount;
    private int thId;
    private int thPrize;
    private int thStatue;
    private String thStartTime;
    private String thEndTime;
    private String TIP = "#%s#";

    public String getThStartTime() {
        return thStartTime;
    }

    public void setThStartTime(String thStartTime) {
        this.thStartTime = thStartTime;
    }

    /**
     * String.format puts thTitle into TIP, so "Summer" becomes "#Summer#" and an unset title
     * becomes "#null#".
     */
    public String getThTitle() {
        return String.format(TIP,thTitle);
    }

    public void setThTitle(String thTitle) {
        this.thTitle = thTitle;
    }

    public int getThJoinCount() {
        return thJoinCount;
    }

    public void setThJoinCount(int thJoinCount) {
        this.thJoinCount = thJoinCount;
    }

    /**
     * String.valueOf turns the int into text, so 42 gives "42" and an unset id gives "0".
     */
    public String getThId() {
        return String.valueOf(thId);
    }

    public void setThId(int thId) {
        this.thId = thId;
    }

    public int getThPrize() {
        return thPrize;
    }

    public void setThPrize(int thPrize) {
        this.thPrize = thPrize;
    }

    public int getThStatue() {
        return thStatue;
    }

    public void setThStatue(int thStatue) {
        this.thStatue = thStatue;
    }

    public String getThEndTime() {
        return thEndTime;
    }

    public void setThEndTime(String thEndTime) {
        this.thEndTime = thEndTime;
    }
}
