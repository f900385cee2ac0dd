/*
 * Lists the user's points records page by page, sending the externally set type as a filter with
 * each request.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ScoreListAdapter;
import com.fenvolix.dispatch.bean.ScoreListBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class ScoreListFragment extends BaseListFragment<ScoreListBean, ScoreListAdapter> {

    private String type;

    /**
     * Must be called before the first load, because getApi reads type for every page; until it is
     * set, type is null.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_score_list;
    }

    @Override
    protected void init(View view) {
        super.init(view);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<ScoreListBean>>> getApi(int page) {

        // Sends the base class's page and limit together with type.
        return ApiUtil.getApi().myIntegralList(page, limit, type);
    }

}
