/*
 * Picks the activity to open when a shared scene is restored. willRestoreScene reads the scene's
 * "category" parameter and looks it up in a static table that is filled once when the class loads,
 * falling back to MainActivity. The "messageid" parameter is only logged, and completeRestore only
 * logs.
 */
package com.fenvolix.dispatch.index_pop;

import android.app.Activity;

import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;
import com.fenvolix.dispatch.ui.first.ProductDetailNewActivity;
import com.fenvolix.dispatch.ui.first.RushGoodsDetailNewActivity;
import com.fenvolix.dispatch.ui.first.WelfareDetailActivity;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class SceneListener implements RestoreSceneListener {
    /** The detail screen of each kind (category) of shared page. */
    private static final Map<String, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        // Keys must equal the incoming "category" values exactly, case included; for example
        // "seckill" opens RushGoodsDetailNewActivity.
        SCREENS.put("topic", CircleDetailActivity.class);
        SCREENS.put("product", ProductDetailNewActivity.class);
        SCREENS.put("seckill", RushGoodsDetailNewActivity.class);
        SCREENS.put("collectLikes", CollectGoodDetailActivity.class);
        SCREENS.put("publicBenefit", WelfareDetailActivity.class);
    }

    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        // Param values are cast to String, so a value of another type throws ClassCastException.
        LogUtil.d("SceneListener2", scene.getParams().toString());
        HashMap<String, Object> hashMap = scene.getParams();
        String category = (String) hashMap.get("category");
        String messageid = (String) hashMap.get("messageid");
        LogUtil.d("SceneListener2", category);
        LogUtil.d("SceneListener2", messageid);
        // the screen of the shared page's kind; MainActivity when the kind is unknown
        Class<? extends Activity> screen = SCREENS.get(category);
        // A missing category gives null, and HashMap.get(null) finds nothing because no null key
        // is stored, so it opens MainActivity, as does an unlisted value such as "news".
        return screen == null ? MainActivity.class : screen;
    }

    @Override
    public void notFoundScene(Scene scene) {

    }

    @Override
    public void completeRestore(Scene scene) {
        LogUtil.d("SceneListener2", "completeRestore");
    }
}
