/*
 * Shows a two-column grid of goods, queried with a sort type and an optional price range.
 * setSortType and setPrice store the new filter and call refreshList, and getApi reads the current
 * values for every page. Each page after a change therefore uses the same filter. sortType starts
 * at "0"; lowPrice and highPrice stay null until setPrice is first called and are passed to
 * indexProductList as they are.
 */
package com.fenvolix.dispatch.ui.first;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainGoodsAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshFragment;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class MainGoodsFragment extends BaseListNoRefreshFragment<GoodsBean, MainGoodsAdapter> {
    private String lowPrice;
    private String highPrice;

    private String sortType = "0";

    public void setSortType(String sortType) {
        this.sortType = sortType;
        refreshList();
    }

    /**
     * Both bounds are replaced together, so passing null for one drops it from the next request.
     */
    public void setPrice(String lowPrice, String highPrice) {
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        refreshList();
    }

    @Override
    protected int getViewId() {
        return R.layout.recycler_view;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getApi(int page) {
        // limit comes from the base class, and page is whichever page number the base list asks
        // for.
        return ApiUtil.getApi().indexProductList(sortType, lowPrice, highPrice, page, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_discover_goods_main;
    }
}
