/*
 * Lists comment messages page by page through the base list activity, which calls getApi for each
 * page, then, each time a refresh ends, sends one more request with no arguments.
 */
package com.fenvolix.dispatch.ui.forth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.PingLunMsgAdapter;
import com.fenvolix.dispatch.bean.PingLunMsgBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/** Comments others left on the user's circle posts; opening the list marks them all read. A tap opens the post. */
public class PingLunMsgActivity extends BaseListActivity<PingLunMsgBean, PingLunMsgAdapter> {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PingLunMsgActivity.class));
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<PingLunMsgBean>>> getApi(int page) {
        return ApiUtil.getApi().userDiscussMessage(page, limit);
    }

    @Override
    public void finishRefreshData() {
        // The base handling runs first, so the list is settled before the mark-read call goes out;
        // this happens at the end of every refresh, not only the first.
        super.finishRefreshData();
        ApiUtil.getApi().readAllDiscuss()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context, false) {
                    // Nothing in the reply is needed, so the result is dropped.
                    @Override
                    public void receiveResult(Object o) {
                    }
                });
    }

    @Override
    protected String getActionTitle() {
        return "评论消息";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_pinglun_msg;
    }
}
