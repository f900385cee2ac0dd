/*
 * Opens for one message id, fetches that message when the screen starts and writes its title and
 * body into the layout.
 */
package com.fenvolix.dispatch.ui.forth;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.SystemMsgDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;

/** One system message (the server counts it looked once opened). */
public class SystemMsgDetailActivity extends BackActivity {

    /**
     * The record id travels as a string extra; nothing else is needed to show the message.
     */
    public static void startMe(Context context, String recordId) {
        Intent intent = new Intent(context, SystemMsgDetailActivity.class);
        // The "id" key must match the one init reads back.
        intent.putExtra("id", recordId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_msg_detail;
    }

    @Override
    protected void init() {
        super.init();
        // The text is set only when the reply arrives; until then the two views show the layout's
        // own text.
        ApiUtil.getApi().getMessageDetil(getIntent().getStringExtra("id"))
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<SystemMsgDetailBean>(context) {
                    @Override
                    public void receiveResult(SystemMsgDetailBean bean) {
                        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
                        ((TextView) findViewById(R.id.tv_content)).setText(bean.getMessageContent());
                    }
                });
    }
}
