/*
 * Shows the buy records of one flash-sale goods item as a single list: the host passes the goods
 * id through setGoodsId, and the base list class calls getApi to fetch the records and
 * getItemLayout to draw each row.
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
 * 抢购商品的购买记录
 */
public class RushGoodsDetailFragment extends BaseListFragment<RushGoodsRecordBean, RushGoodsRecordAdapter> {

    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Load-more is off, so the page number handed to getApi goes unused and one request by
        // goods id fills the list.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<RushGoodsRecordBean>>> getApi(int page) {
        return ApiUtil.getApi().getSeckillProductBuyRecord(goodsId);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_rush_goods_record;
    }
}
