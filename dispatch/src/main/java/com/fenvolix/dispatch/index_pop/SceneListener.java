package com.fenvolix.dispatch.index_pop;

import android.app.Activity;

import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.dispatch.ui.main.MainActivity;

import java.util.HashMap;

public class SceneListener implements RestoreSceneListener {
    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        // Param values are cast to String, so a value of another type throws ClassCastException.
        LogUtil.d("SceneListener2", scene.getParams().toString());
        HashMap<String, Object> hashMap = scene.getParams();
        String category = (String) hashMap.get("category");
        String messageid = (String) hashMap.get("messageid");
        LogUtil.d("SceneListener2", category);
        LogUtil.d("SceneListener2", messageid);
        // Every restored scene opens MainActivity, whatever its category.
        return MainActivity.class;
    }

    @Override
    public void notFoundScene(Scene scene) {

    }

    @Override
    public void completeRestore(Scene scene) {
        LogUtil.d("SceneListener2", "completeRestore");
    }
}
