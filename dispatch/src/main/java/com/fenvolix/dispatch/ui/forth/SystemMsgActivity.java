/*
 * Pages through system messages with the base list activity: getApi passes each page number and
 * the inherited limit to lookSysMessage, and the title and row layout come from the two getters.
 */
package com.fenvolix.dispatch.ui.forth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SystemMsgAdapter;
import com.fenvolix.dispatch.bean.SystemMsgBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/** The user's system messages, the newest first; a tap opens one. */
public class SystemMsgActivity extends BaseListActivity<SystemMsgBean, SystemMsgAdapter> {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SystemMsgActivity.class));
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SystemMsgBean>>> getApi(int page) {
        // page comes from the base class, so the first page number and how it advances are decided
        // there.
        return ApiUtil.getApi().lookSysMessage(page, limit);
    }

    @Override
    protected String getActionTitle() {
        return "系统消息";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_system_msg;
    }
}
