/*
 * Lists tasks in a paged screen built on BaseListActivity and requests each page through
 * getActivityMissionList with the page and the inherited limit. Loading in init is switched off,
 * and the list is refreshed in every onResume instead, so both the first display and each return
 * to this screen reload it. The floating button opens SubmitTaskActivity.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.TaskAdapter;
import com.fenvolix.dispatch.bean.TaskBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class TaskActivity extends BaseListActivity<TaskBean, TaskAdapter> {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_task;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void init() {
        // Cleared before super.init runs, since the list is loaded from onResume instead.
        isLoadData = false;
        super.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume shows a task submitted in SubmitTaskActivity once the user
        // comes back.
        refreshList();
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<TaskBean>>> getApi(int page) {
        return ApiUtil.getApi().getActivityMissionList(page, limit);
    }

    @OnClick(R.id.fab)
    public void addOne() {
        SubmitTaskActivity.startMe(context);
    }
}
