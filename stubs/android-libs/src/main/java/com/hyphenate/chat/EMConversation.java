package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Hyphenate conversation: the messages with one other user, oldest first. */
public class EMConversation {
    private final String conversationId;
    final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
