package cn.sharesdk.wechat.friends;

/** Stand-in for ShareSDK's WeChat platform (not served by any registry): its name. */
public class Wechat {
    public static final String NAME = "Wechat";
}
