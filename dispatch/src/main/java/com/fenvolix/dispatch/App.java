package com.fenvolix.dispatch;

import android.text.TextUtils;

import com.fenvolix.common.base.BaseApplication;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.index_pop.SceneListener;
import com.fenvolix.dispatch.ui.login.LoginActivity;
import com.mob.moblink.MobLink;
import com.xuexiang.xaop.XAOP;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // @Intercept(1): a logged-out user logs in first, then comes back
        XAOP.setInterceptor((type, joinPoint) -> {
            if (type == 1 && !isLogin()) {
                LoginActivity.startMe(getCurrentActivity(), "1");
                return true;
            }
            return false;
        });
        // a shared link reopens its screen
        MobLink.setRestoreSceneListener(new SceneListener());
    }

    /** Logged in while login's token is kept (logout clears it). */
    public boolean isLogin() {
        return !TextUtils.isEmpty(SpUtil.getValue("token"));
    }
}
