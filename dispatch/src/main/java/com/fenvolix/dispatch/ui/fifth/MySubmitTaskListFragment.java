/*
 * Shows a paged list of TaskBean items in the item_task layout, and fetches each page from
 * myPublishMissionList using a type that the host chooses.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MyTaskAdapter;
import com.fenvolix.dispatch.bean.TaskBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class MySubmitTaskListFragment extends BaseListFragment<TaskBean, MyTaskAdapter> {

    /**
     * This value is sent as the first request argument. It stays 0 unless setType is called before
     * the first page is requested.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<TaskBean>>> getApi(int page) {
        return ApiUtil.getApi().myPublishMissionList(type,page,limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_task;
    }
}
