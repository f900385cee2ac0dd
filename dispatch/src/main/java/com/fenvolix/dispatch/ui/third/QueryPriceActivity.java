/*
 * Lists query-price records through BaseListActivity, rendering each QueryPriceBean with
 * QueryPriceAdapter in the item_query_price layout, with paging requests taken from getApi by page
 * index. The right-hand icon opens SubmitQueryPriceActivity to create a new entry.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.QueryPriceAdapter;
import com.fenvolix.dispatch.bean.QueryPriceBean;

import io.reactivex.Observable;

public class QueryPriceActivity extends BaseListActivity<QueryPriceBean, QueryPriceAdapter> {


    /**
     * Starts the list screen with no extras.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, QueryPriceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_price;
    }

    @OnClick(R.id.iv_right)
    public void addOne() {
        SubmitQueryPriceActivity.startMe(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_query_price;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<QueryPriceBean>>> getApi(int pageIndex) {
        return null;
    }
}
