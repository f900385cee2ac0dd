/*
 * Lists the user's activity messages page by page: the base list activity calls getApi with each
 * page number and its limit, shows the title from getActionTitle and draws each row with
 * item_huodong_msg.
 */
package com.fenvolix.dispatch.ui.forth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.HuoDongMsgAdapter;
import com.fenvolix.dispatch.bean.HuoDongMsgBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/** The user's activity messages (the server counts them looked once listed); a tap opens the campaign. */
public class HuoDongMsgActivity extends BaseListActivity<HuoDongMsgBean, HuoDongMsgAdapter> {
    /**
     * Starts with no extras; the request itself carries only page and limit.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, HuoDongMsgActivity.class));
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<HuoDongMsgBean>>> getApi(int page) {
        return ApiUtil.getApi().getActivityMessage(page, limit);
    }

    @Override
    protected String getActionTitle() {
        return "活动消息";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_huodong_msg;
    }
}
