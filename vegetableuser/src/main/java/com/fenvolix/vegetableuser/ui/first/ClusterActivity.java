/*
 * Paged two-column list of group-buying goods; it supplies the layout, item layout, layout manager
 * and page request that BaseListActivity works with.
 */
package com.fenvolix.vegetableuser.ui.first;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ClusterAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.ClusterBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 火爆拼团列表
 */

public class ClusterActivity extends BaseListActivity<ClusterBean, ClusterAdapter> {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ClusterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }

    String userId;

    @Override
    protected void init() {
        // userId is read before super.init() so that it is already set if the base class requests
        // the first page during init.
        userId = SpUtil.getUserId();
        ttb.setTitle("火爆拼团");
        super.init();
    }

    @Override
    protected Observable<HttpResult<List<ClusterBean>>> getApi(int page) {
        // page comes from the base class and limit is inherited, so the page size is set there;
        // the stored user id travels with each request.
        return ApiUtil.getApi().getMoreGroupBuyingGoods(page, limit, userId);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_cluster;
    }
}
