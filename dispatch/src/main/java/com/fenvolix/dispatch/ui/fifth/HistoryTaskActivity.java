/*
 * Shows a non-refreshing list of past tasks. The base list activity fills it from the
 * historical-task request and shows each item with the history item layout.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.HistoryTaskAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.HistoryTaskBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 历史任务
 */
public class HistoryTaskActivity extends BaseListNoRefreshActivity<HistoryTaskBean, HistoryTaskAdapter> {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, HistoryTaskActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_task;
    }

    /**
     * The page argument is ignored, so every call makes the same request for the full list.
     */
    @Override
    protected Observable<HttpResult<List<HistoryTaskBean>>> getApi(int page) {
        return ApiUtil.getApi().historicalTask();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_history_task;
    }

}
