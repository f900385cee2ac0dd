/*
 * Displays the current user's messages as a list. It supplies BaseListActivity with the item
 * layout, the screen layout, the "消息" title and a newsList request for each page number.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.MessageAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.MessageBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息
 */

public class MessageActivity extends BaseListActivity<MessageBean, MessageAdapter> {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }

    @Override
    protected void init() {
        super.init();
        ttb.setTitle("消息");
    }

    @Override
    protected Observable<HttpResult<List<MessageBean>>> getApi(int page) {
        String userId = SpUtil.getUserId();
        return ApiUtil.getApi().newsList(userId, page);
    }
}
