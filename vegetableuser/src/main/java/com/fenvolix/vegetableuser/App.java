/*
 * Holds a process-wide handle to the application object and a list of live activities. Lifecycle
 * callbacks registered in onCreate add each activity when it is created and drop it when it is
 * destroyed, so finishAllActivity can finish them all at once.
 */
package com.fenvolix.vegetableuser;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate, so getAppInstance returns null if it is called before the application has
     * been created.
     */
    private static App instance;
    /**
     * The activities that are open, so finishAllActivity can close them.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getAppInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered once, before any activity starts, so every activity of the process passes
        // through these callbacks; only created and destroyed do any work.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void finishAllActivity() {
        // Loops over a copy so that onActivityDestroyed can remove entries from the list without
        // disturbing the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
