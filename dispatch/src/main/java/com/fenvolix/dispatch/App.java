package com.fenvolix.dispatch;

import android.text.TextUtils;

import com.fenvolix.common.base.BaseApplication;
import com.fenvolix.common.util.SpUtil;

public class App extends BaseApplication {

    /** Logged in while login's token is kept (logout clears it). */
    public boolean isLogin() {
        return !TextUtils.isEmpty(SpUtil.getValue("token"));
    }
}
