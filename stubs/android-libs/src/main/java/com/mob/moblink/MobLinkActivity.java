package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for MobLink's link activity (the app declares it for its links): opens the screen the
 * app's RestoreSceneListener picks for the link's scene, with the link, and closes.
 */
public class MobLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scene scene = MobLink.scene(getIntent());
        Class<? extends Activity> screen = scene == null || MobLink.listener == null ? null : MobLink.listener.willRestoreScene(scene);
        if (screen != null) {
            startActivity(new Intent(this, screen).setData(getIntent().getData()));
        } else if (scene != null && MobLink.listener != null) {
            MobLink.listener.notFoundScene(scene);
        }
        finish();
    }
}
