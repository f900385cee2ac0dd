/*
 * Reports a finished share task to the server, but only when the app reports a logged-in user. A
 * successful reply posts a TaskEvent on the RxBus so that subscribers can react.
 */
package com.fenvolix.dispatch.method;

import android.content.Context;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.event.TaskEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

public interface ShareTaskMethod {
    default void finishTask(Context context, String taskCode) {
        // A logged-out user sends no request, so no TaskEvent is posted.
        if (!((App) App.getAppInstance()).isLogin()) {
            return;
        }
        ApiUtil.getApi().overTaskShare(taskCode)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context, false) {
                    @Override
                    public void receiveResult(Object result) {
                        RxBusUtil.postEvent(new TaskEvent());
                    }
                });
    }
}
