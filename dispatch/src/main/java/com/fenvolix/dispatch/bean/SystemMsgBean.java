/*
 * Holds one message record: its recordId, title, titleIntroduce, a createDate string and an int
 * ifLook, with plain accessors and no parsing of the date.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SystemMsgBean extends BaseBean{

    private String recordId;
    /**
     * As an int this defaults to 0, so a record whose ifLook was never set reads the same as one
     * explicitly set to 0.
     */
    private int ifLook;
    private String titleIntroduce;
    private String title;
    private String createDate;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getIfLook() {
        return ifLook;
    }

    public void setIfLook(int ifLook) {
        this.ifLook = ifLook;
    }

    public String getTitleIntroduce() {
        return titleIntroduce;
    }

    public void setTitleIntroduce(String titleIntroduce) {
        this.titleIntroduce = titleIntroduce;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
