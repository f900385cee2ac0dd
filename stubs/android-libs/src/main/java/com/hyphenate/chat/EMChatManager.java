package com.hyphenate.chat;

/** Stand-in for the Hyphenate chat manager: no conversations are kept, so there are none to load. */
public class EMChatManager {
    public void loadAllConversations() {
    }
}
