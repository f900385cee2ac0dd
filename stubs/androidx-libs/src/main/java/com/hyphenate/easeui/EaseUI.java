package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

/** Stand-in for EaseUI (Hyphenate's chat UI kit, not served by any registry): holds the app's user profile provider. */
public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private EaseUserProfileProvider userProvider;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
