/*
 * Submits a vote choice and keeps the triggering view disabled while the request is in flight. The
 * view is enabled again on success or on error, and only success calls onSuccess.
 */
package com.fenvolix.dispatch.method;

import android.view.View;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.util.ApiUtil;

/**
 * 功能描述：用户投票
 */

public interface VoteMethod {
    default void saveVote(String voteId, String optionId, View view) {
        view.setEnabled(false);
        ApiUtil.getApi().saveVote(voteId, optionId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(App.getAppInstance().getCurrentActivity(), false) {
                    @Override
                    public void receiveResult(Object result) {
                        view.setEnabled(true);
                        VoteMethod.this.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that BaseObserver's own error handling still
                        // happens before the view is re-enabled.
                        super.onError(e);
                        view.setEnabled(true);
                    }
                });
    }

    /**
     * 投票成功
     */
    void onSuccess();
}
