package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for MobLink (not served by any registry). A link opens the app as an intent whose data
 * is the link; its query parameters are the scene, which goes to the activity's onReturnSceneData.
 */
public class MobLink {
    public static void updateNewIntent(Intent intent, Activity activity) {
        Uri link = intent.getData();
        if (link == null || link.isOpaque() || !(activity instanceof SceneRestorable)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            params.put(name, link.getQueryParameter(name));
        }
        if (!params.isEmpty()) {
            ((SceneRestorable) activity).onReturnSceneData(new Scene(params));
        }
    }
}
