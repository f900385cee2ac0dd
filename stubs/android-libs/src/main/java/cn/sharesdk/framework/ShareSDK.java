package cn.sharesdk.framework;

/** Stand-in for ShareSDK (not served by any registry): hands out platforms by name; none of them is available. */
public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
