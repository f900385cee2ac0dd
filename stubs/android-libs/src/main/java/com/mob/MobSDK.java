package com.mob;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for MobSDK (not served by any registry): the application's context. */
public class MobSDK {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
