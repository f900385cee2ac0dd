/*
 * Loads pages of CollectGoodBean through winnerActivityList, filtered by the type set by the host
 * activity, and shows them with item_collect_good_result rows.
 */
package com.fenvolix.dispatch.ui.first;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CollectGoodResultAdapter;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class CollectGoodResultFragment extends BaseListFragment<CollectGoodBean, CollectGoodResultAdapter> {

    /**
     * Stays null until setType is called, so a request made before that sends a null type.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> getApi(int i) {
        // i is the page number passed by the base list fragment, and limit is its inherited page
        // size.
        return ApiUtil.getApi().winnerActivityList(i, limit, type);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_collect_good_result;
    }
}
