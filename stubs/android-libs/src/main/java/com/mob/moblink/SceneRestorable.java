package com.mob.moblink;

/** Stand-in for MobLink's SceneRestorable (not served by any registry): an activity that a link's scene opens. */
public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
