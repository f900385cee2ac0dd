package com.mob.moblink;

import java.util.HashMap;

/** Stand-in for MobLink's Scene (not served by any registry): the parameters a link carries into the app. */
public class Scene {
    private final HashMap<String, Object> params;

    public Scene(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
