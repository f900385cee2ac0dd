package com.mob.moblink;

import android.app.Activity;

/** Stand-in for MobLink's RestoreSceneListener (not served by any registry): picks the screen a link's scene opens. */
public interface RestoreSceneListener {
    Class<? extends Activity> willRestoreScene(Scene scene);

    void notFoundScene(Scene scene);

    void completeRestore(Scene scene);
}
