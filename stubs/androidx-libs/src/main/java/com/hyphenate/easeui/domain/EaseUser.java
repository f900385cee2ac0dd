/*
 * Holds a fixed username with a settable nickname and avatar.
 */
package com.hyphenate.easeui.domain;

/** Stand-in for EaseUI's user: a chat user's id, nickname and avatar. */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
