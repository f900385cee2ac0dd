package cn.sharesdk.framework;

/** Stand-in for ShareSDK's PlatformDb (not served by any registry): the account signed in on a platform; none here. */
public class PlatformDb {
    private String userId;
    private String userIcon;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }
}
