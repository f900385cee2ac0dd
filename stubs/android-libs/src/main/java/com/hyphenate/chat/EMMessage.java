package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Hyphenate chat message: a text (or the path of a picture) from one user to
 * another, with the attributes the app sets on it. It is kept on the device as JSON.
 */
public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    final JSONObject json;

    EMMessage(JSONObject json) {
        this.json = json;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return create("txt", content, username);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        // sendOriginalImage is ignored here, while Hyphenate uses it to choose between sending the
        // original and a compressed picture.
        return create("image", imagePath, username);
    }

    private static EMMessage create(String type, String body, String username) {
        try {
            JSONObject json = new JSONObject().put("type", type).put("body", body).put("to", username)
                    .put("from", EMClient.getInstance().getCurrentUser()).put("time", System.currentTimeMillis())
                    .put("attributes", new JSONObject());
            return new EMMessage(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Direct direct() {
        // Direction is computed from the user logged in now, not stored with the message as in
        // Hyphenate, so it turns to RECEIVE after another user logs in.
        String from = getFrom();
        return from != null && from.equals(EMClient.getInstance().getCurrentUser()) ? Direct.SEND : Direct.RECEIVE;
    }

    /** The other user of the chat. */
    public String conversationId() {
        return direct() == Direct.SEND ? json.optString("to") : getFrom();
    }

    public String getFrom() {
        return json.optString("from", null);
    }

    public long getMsgTime() {
        return json.optLong("time");
    }

    /** "txt" or "image". */
    public String getType() {
        return json.optString("type");
    }

    /** The text, or the picture's path. */
    public String getBody() {
        return json.optString("body");
    }

    public void setAttribute(String attribute, String value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        put(attribute, value);
    }

    private void put(String attribute, Object value) {
        try {
            json.getJSONObject("attributes").put(attribute, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        JSONObject attributes = json.optJSONObject("attributes");
        if (attributes == null || !attributes.has(attribute)) {
            throw new HyphenateException("attribute " + attribute + " not found");
        }
        return attributes.optString(attribute);
    }
}
