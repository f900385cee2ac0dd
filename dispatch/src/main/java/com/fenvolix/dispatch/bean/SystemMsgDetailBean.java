/*
 * Holds one message in full: id, title, titleIntroduce, messageContent, three int codes and three
 * loosely typed Object fields, each exposed through a plain getter and setter. The class stores
 * values as given and interprets none of the int codes.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SystemMsgDetailBean extends BaseBean {

    private String messageId;
    private int messageType;
    /**
     * activityId, updateDate and updatePerson are typed as Object, so they hold whatever value is
     * assigned, null included, and callers must check the runtime type before casting what the
     * getters return.
     */
    private Object activityId;
    private String title;
    private String titleIntroduce;
    private String messageContent;
    private Object updateDate;
    private Object updatePerson;
    /**
     * messageStatue, like messageType and acceptType, is an int that defaults to 0, so an unset
     * code cannot be told apart from an explicit 0.
     */
    private int messageStatue;
    private int acceptType;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public Object getActivityId() {
        return activityId;
    }

    public void setActivityId(Object activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleIntroduce() {
        return titleIntroduce;
    }

    public void setTitleIntroduce(String titleIntroduce) {
        this.titleIntroduce = titleIntroduce;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public Object getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(Object updatePerson) {
        this.updatePerson = updatePerson;
    }

    public int getMessageStatue() {
        return messageStatue;
    }

    public void setMessageStatue(int messageStatue) {
        this.messageStatue = messageStatue;
    }

    public int getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(int acceptType) {
        this.acceptType = acceptType;
    }
}
