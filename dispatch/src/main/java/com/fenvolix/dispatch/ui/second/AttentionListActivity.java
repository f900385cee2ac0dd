/*
 * Paged full list of the users the current user follows, loaded from myAttentionList with the page
 * number and the base class's limit. Each row uses item_attention_all and is bound by
 * MyAttentionAdapter, under a fixed title.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MyAttentionAdapter;
import com.fenvolix.dispatch.bean.AttentionBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class AttentionListActivity extends BaseListActivity<AttentionBean, MyAttentionAdapter> {
    /**
     * Takes no extras; AttentionFragment's tv_attend button opens it through this method.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, AttentionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<AttentionBean>>> getApi(int page) {
        return ApiUtil.getApi().myAttentionList(page, limit);
    }

    @Override
    protected String getActionTitle() {
        return "我的关注";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_attention_all;
    }
}
