package com.mob.moblink;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Stand-in for MobLink (not served by any registry). A link opens the app as an intent whose data
 * is the link; its query parameters are the scene. MobLinkActivity takes the link and opens the
 * screen the app's RestoreSceneListener picks for the scene; a SceneRestorable activity opened by
 * a link gets the scene in onReturnSceneData as it is created, or through updateNewIntent.
 */
public class MobLink {
    static RestoreSceneListener listener;

    public static void setRestoreSceneListener(RestoreSceneListener restoreSceneListener) {
        listener = restoreSceneListener;
        ActivityThread.currentApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Scene scene = scene(activity.getIntent());
                if (savedInstanceState == null && scene != null && activity instanceof SceneRestorable) {
                    ((SceneRestorable) activity).onReturnSceneData(scene);
                    listener.completeRestore(scene);
                }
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

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void updateNewIntent(Intent intent, Activity activity) {
        Scene scene = scene(intent);
        if (scene != null && activity instanceof SceneRestorable) {
            ((SceneRestorable) activity).onReturnSceneData(scene);
        }
    }

    /** The scene of a link intent, or null when the intent is no link with parameters. */
    static Scene scene(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || link.isOpaque()) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            params.put(name, link.getQueryParameter(name));
        }
        return params.isEmpty() ? null : new Scene(params);
    }
}
