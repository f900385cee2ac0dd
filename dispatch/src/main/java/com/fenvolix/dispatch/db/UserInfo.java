package com.fenvolix.dispatch.db;

/** A chat partner as kept on the device: id, nickname and avatar. */
public class UserInfo {
    public String userId;
    public String userName;
    public String header;

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", userName=" + userName + ", header=" + header + "}";
    }
}
