package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform (not served by any registry): a share or sign-in platform by
 * name. No platform is available here, so signing in answers onError.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The signed-in account; nobody signs in here, so it holds none. */
    public PlatformDb getDb() {
        return db;
    }

    /** Whether to sign in through the platform's own app; there is none here. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        if (listener != null) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " is not available"));
        }
    }

    public static class ShareParams {
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
