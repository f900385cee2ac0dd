package com.hyphenate.chat;

/** Stand-in for the Hyphenate group manager: no groups are kept, so there are none to load. */
public class EMGroupManager {
    public void loadAllGroups() {
    }
}
