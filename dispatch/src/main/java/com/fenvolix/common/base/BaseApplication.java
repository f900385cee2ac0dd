/*
 * Keeps a static handle to the running application, set in onCreate, and the open activities that
 * BaseActivity adds and removes; the last one added counts as current, and exitApp finishes them
 * all before killing the process.
 */
package com.fenvolix.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** The application of an app built on common: gives the app context and keeps its open activities. */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getAppInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // Walks a copy so removals made as activities are destroyed can't change the list being
        // iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void exitApp() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
