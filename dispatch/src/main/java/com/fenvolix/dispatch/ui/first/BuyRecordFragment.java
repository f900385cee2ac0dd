/*
 * Lists a product's purchase records as one unpaged list. The caller supplies the product id and
 * type, and the base list class calls getApi to fetch the rows and fill the adapter.
 */
package com.fenvolix.dispatch.ui.first;

import android.view.View;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.RushGoodsRecordAdapter;
import com.fenvolix.dispatch.bean.RushGoodsRecordBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

/**
 * 购买记录的fragment
 */

public class BuyRecordFragment extends BaseListFragment<RushGoodsRecordBean, RushGoodsRecordAdapter> {

    private String productId;
    private String type;

    /**
     * Must be called before the first load; otherwise getApi sends null for both values.
     */
    public void setProductId(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Load-more is turned off because getApi ignores pageNum, so every request returns the
        // same full list.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<RushGoodsRecordBean>>> getApi(int pageNum) {
        return ApiUtil.getApi().getProductBuyRecord(productId, type);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_rush_goods_record;
    }
}
