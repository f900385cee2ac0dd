/*
 * A paged list of the user's return-goods orders, each rendered with item_order_after_sales. The
 * base list class asks getApi for each page. The user id is read once in init and reused for every
 * page request.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.view.View;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.OrderAfterSalesAdapter;
import com.fenvolix.vegetableuser.base.BaseListFragment;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.OrderBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class MyOrderAfterSalesFragment  extends BaseListFragment<OrderBean, OrderAfterSalesAdapter> {

    String userId;

    @Override
    protected void init(View view) {
        // The id is read before super.init so it is already set if super.init starts a load that
        // calls getApi.
        userId = SpUtil.getUserId();
        super.init(view);
    }

    @Override
    protected Observable<HttpResult<List<OrderBean>>> getApi(int page) {
        return ApiUtil.getApi().findAllReturnGoods(userId, page);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order_after_sales;
    }

    @Override
    protected int getViewId() {
        return R.layout.include_srl_rv;
    }
}
