/*
 * Paged two-column grid of the goods in one category. The category id and name come from the
 * intent: the name becomes the title, and the id goes to productListByType on every page request
 * together with the page number and the base class's limit.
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
import com.fenvolix.dispatch.adapter.MainGoodsAdapter;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * 扶贫商家分类下的商品
 */
public class PoorShopProductListActivity extends BaseListActivity<GoodsBean, MainGoodsAdapter> {

    /**
     * The id is stored under "id" and the name under "name". Both are read back later from the
     * intent, so this method is the only place that supplies them.
     */
    public static void startMe(Context context, String typeId, String typeName) {
        Intent intent = new Intent(context, PoorShopProductListActivity.class);
        intent.putExtra("id", typeId);
        intent.putExtra("name", typeName);
        context.startActivity(intent);
    }

    @Override
    protected String getActionTitle() {
        // A missing "name" extra gives a null title.
        return getIntent().getStringExtra("name");
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_discover_goods_main;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row in a grid.
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getApi(int page) {
        // Rereads the extra on each call, so every page, including pages loaded later by
        // scrolling, uses the same category.
        return ApiUtil.getApi().productListByType(getIntent().getStringExtra("id"), page, limit);
    }
}
