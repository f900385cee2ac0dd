package com.hyphenate.easeui.widget.chatrow;

/** Stand-in for EaseUI's provider of custom message rows; the stand-in chat shows plain rows only. */
public interface EaseCustomChatRowProvider {
}
