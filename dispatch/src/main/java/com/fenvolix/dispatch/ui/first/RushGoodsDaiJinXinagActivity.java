/*
 * Shows a paged list of RushGoodsBean items under its own screen layout and the
 * item_rush_goods_new row layout, bound by RushGoodsNewAdapter. Pages come from
 * getActivityCollectLikes, and the title and layout manager are left to the BaseListActivity
 * parent.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.RushGoodsNewAdapter;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class RushGoodsDaiJinXinagActivity extends BaseListActivity<RushGoodsBean, RushGoodsNewAdapter> {

    @Override
    protected int getLayoutId() {
        // Replaces the parent list screen's layout with this activity's own layout.
        return R.layout.activity_rush_goods_dai_jin_xinag;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, RushGoodsDaiJinXinagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_rush_goods_new;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<RushGoodsBean>>> getApi(int page) {
        // Uses the same paging and fixed "1" arguments as RushGoodsActivity, but calls the
        // getActivityCollectLikes endpoint.
        return ApiUtil.getApi().getActivityCollectLikes(page, limit, "1", "1");
    }

}
