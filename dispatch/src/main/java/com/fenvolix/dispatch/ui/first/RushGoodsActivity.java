/*
 * Lists limited-quantity flash-sale products as a paged two-column grid. It only supplies what its
 * BaseListActivity parent asks for: the request for a given page, the title, the item layout and
 * the layout manager, with RushGoodsAdapter binding the rows.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.RushGoodsAdapter;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * 限量抢购商品集合
 */

public class RushGoodsActivity extends BaseListActivity<RushGoodsBean, RushGoodsAdapter> {

    public static void startMe(Context context) {
        Intent intent = new Intent(context, RushGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<RushGoodsBean>>> getApi(int page) {
        // Asks getSeckillProductList for the given page, sized by the inherited limit, with two
        // fixed "1" filter arguments.
        return ApiUtil.getApi().getSeckillProductList(page, limit, "1", "1");
    }

    @Override
    protected String getActionTitle() {
        return "限量抢购";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_rush_goods1;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row, so items fill the grid left to right.
        return new GridLayoutManager(context, 2);
    }

}
