/*
 * Paged list fragment of goods: the base list class calls getApi with a page number, and each item
 * is shown with the goods item layout. setType must be called before the first load. setSaleType
 * must be called before a resume, because the flag is pushed to the adapter on every resume.
 */
package com.fenvolix.dispatch.ui.fifth;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.GoodsAdapter;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class GoodsFragment extends BaseListFragment<GoodsBean, GoodsAdapter> {

    private int type;

    /**
     * Only ever turned on. Once it is set, every later resume passes true to the adapter.
     */
    private boolean isSaleType = false;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getApi(int page) {
        return ApiUtil.getApi().getProductList(type, page, limit);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        adapter.setSaleType(isSaleType);
    }

    public void setSaleType() {
        isSaleType = true;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_shop_goods;
    }

}
