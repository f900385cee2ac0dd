/*
 * Lists of the tasks the user joined. BaseMyTaskFragment builds one page per tab from
 * getFragmentClass and passes each page to onDeal, which sets its status type. Each page then
 * requests myJoinMissionList with that type.
 */
package com.fenvolix.dispatch.ui.fifth;

import androidx.fragment.app.Fragment;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.TaskAdapter;
import com.fenvolix.dispatch.bean.TaskBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * 我参与的任务, in the same status tabs as the published ones.
 */
public class MyJoinTaskFragment extends BaseMyTaskFragment {

    @Override
    public Class getFragmentClass() {
        return ListFragment.class;
    }

    /**
     * Page index i becomes type i + 1, so the first tab asks for type 1. The outer class may write
     * the nested class's private field directly.
     */
    @Override
    public void onDeal(Fragment fragment, int i) {
        ((ListFragment) fragment).type = i + 1;
    }

    public static class ListFragment extends BaseListFragment<TaskBean, TaskAdapter> {
        /**
         * Stays 0 if onDeal has not run before the first request.
         */
        private int type;

        @Override
        protected Observable<HttpResult<BaseMapToListBean<TaskBean>>> getApi(int page) {
            return ApiUtil.getApi().myJoinMissionList(type, page, limit);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_task;
        }
    }
}
