/*
 * Shows the paged list of invite records; BaseListFragment drives the loading and paging, and this
 * class only supplies the layouts and the request for one page.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.TuiGuangAdapter;
import com.fenvolix.dispatch.bean.TuiGuangBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class TuiGuang2Fragment extends BaseListFragment<TuiGuangBean, TuiGuangAdapter> {
    @Override
    protected int getViewId() {
        return R.layout.fragment_tui_guang_list;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_tuiguang_list;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<TuiGuangBean>>> getApi(int pageNo) {
        // limit is inherited from BaseListFragment, and pageNo is whatever page number the base
        // class asks for.
        return ApiUtil.getApi().getInviteRecord(pageNo,limit);
    }
}
