/*
 * Lists recommended merchants: each page comes from getIndexRecommendMerchant with the base
 * class's limit and is shown with the item_shop_main row layout.
 */
package com.fenvolix.dispatch.ui.first;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainShopListAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshFragment;
import com.fenvolix.dispatch.bean.ShopListBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class MainShopFragment extends BaseListNoRefreshFragment<ShopListBean, MainShopListAdapter> {

    /**
     * Uses the same plain recycler layout as the goods list; no layout manager is overridden here,
     * so the base class's choice applies.
     */
    @Override
    protected int getViewId() {
        return R.layout.recycler_view;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<ShopListBean>>> getApi(int page) {
        return ApiUtil.getApi().getIndexRecommendMerchant(page, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_shop_main;
    }
}
