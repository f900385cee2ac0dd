/*
 * The key and conversation are fixed once by the constructor and cannot change. The name and
 * avatar start null and are filled later through their setters.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;
import com.hyphenate.chat.EMConversation;

/** A row of the conversation list: the other user's id, name and avatar, and the conversation. */
public class ChatMsgBean extends BaseBean {
    private final String conversionKey;
    /**
     * Marked transient, so Java serialization leaves it out, and a copy restored that way holds
     * null here.
     */
    private final transient EMConversation conversation;
    private String name;
    private String headerImg;

    public ChatMsgBean(String conversionKey, EMConversation conversation) {
        this.conversionKey = conversionKey;
        this.conversation = conversation;
    }

    public String getConversionKey() {
        return conversionKey;
    }

    public EMConversation getConversation() {
        return conversation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }
}
