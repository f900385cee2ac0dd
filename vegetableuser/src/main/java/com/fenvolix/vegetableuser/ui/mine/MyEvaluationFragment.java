/*
 * One paged list of the user's orders filtered by a state string. The base list class calls getApi
 * with a page number, and each OrderBean is rendered with item_order. setState must be called
 * before the first request, because getApi sends whatever the field holds, null included.
 */
package com.fenvolix.vegetableuser.ui.mine;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.OrderAdapter;
import com.fenvolix.vegetableuser.base.BaseListFragment;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.OrderBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class MyEvaluationFragment extends BaseListFragment<OrderBean, OrderAdapter> {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    protected Observable<HttpResult<List<OrderBean>>> getApi(int page) {
        String userId = SpUtil.getUserId();
        // Both the user id and state are read at request time, so every page uses the current
        // values.
        return ApiUtil.getApi().findMyOrder(userId, state, page);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order;
    }

    @Override
    protected int getViewId() {
        return R.layout.include_srl_rv;
    }
}
