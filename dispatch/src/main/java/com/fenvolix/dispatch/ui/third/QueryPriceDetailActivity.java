/*
 * Opens the query-price detail layout for one record. startMe passes the record id as the "id"
 * extra, which is read into queryId when the layout id is requested.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class QueryPriceDetailActivity extends BackActivity {

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, QueryPriceDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String queryId;

    @Override
    protected int getLayoutId() {
        queryId = getIntent().getStringExtra("id");
        return R.layout.activity_query_price_detail;
    }
}
