/*
 * Shows a paged list of WelfareBean items in the item_welfare_my layout. Each page is fetched from
 * myActivityWelfare with the page number, the inherited limit and a fixed third argument of 3.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MyWelfareAdapter;
import com.fenvolix.dispatch.bean.WelfareBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class MyWelfareListFragment extends BaseListFragment<WelfareBean, MyWelfareAdapter> {

    @Override
    protected Observable<HttpResult<BaseMapToListBean<WelfareBean>>> getApi(int page) {
        return ApiUtil.getApi().myActivityWelfare(page, limit, 3);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_welfare_my;
    }
}
