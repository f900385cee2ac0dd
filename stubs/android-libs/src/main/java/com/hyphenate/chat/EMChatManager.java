package com.hyphenate.chat;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Hyphenate chat manager. There is no chat server: the messages the current user
 * sends are kept on the device (the app's preferences, one list per user), and conversations are
 * read from there.
 */
public class EMChatManager {
    public void loadAllConversations() {
    }

    /** The current user's conversations by the other user's id; those with no message are left out. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> conversations = new LinkedHashMap<>();
        JSONArray stored = load();
        for (int i = 0; i < stored.length(); i++) {
            EMMessage message = new EMMessage(stored.optJSONObject(i));
            String id = message.conversationId();
            if (!conversations.containsKey(id)) {
                conversations.put(id, new EMConversation(id));
            }
            conversations.get(id).messages.add(message);
        }
        return conversations;
    }

    public EMConversation getConversation(String id) {
        EMConversation conversation = getAllConversations().get(id);
        return conversation == null ? new EMConversation(id) : conversation;
    }

    public void sendMessage(EMMessage message) {
        preferences().edit().putString(key(), load().put(message.json).toString()).apply();
    }

    private JSONArray load() {
        try {
            return new JSONArray(preferences().getString(key(), "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key() {
        return "messages_" + EMClient.getInstance().getCurrentUser();
    }

    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences("hyphenate", Context.MODE_PRIVATE);
    }
}
