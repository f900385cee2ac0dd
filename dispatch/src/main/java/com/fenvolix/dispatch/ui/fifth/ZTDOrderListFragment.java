/*
 * Paged list of pickup orders of the kind set through setType, loaded from taskGoodsAddressOrder
 * with the page number and the base class's limit, with item_order as the row layout for
 * ZTDOrderAdapter. init clears isLoadData after the base setup, and onVisible calls refreshList,
 * so each time the fragment becomes visible the list reloads. setType must be called before the
 * first load.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.view.View;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ZTDOrderAdapter;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class ZTDOrderListFragment extends BaseListFragment<SupplyOrderBean, ZTDOrderAdapter> {
    private String type;

    /**
     * getApi reads this on every page request, so it has to be set before the fragment first
     * becomes visible.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> getApi(int page) {
        return ApiUtil.getApi().taskGoodsAddressOrder(type, page, limit);
    }


    @Override
    protected void init(View view) {
        super.init(view);
        // Cleared after super.init so the base class sees false from here on, and loading is
        // driven by onVisible instead.
        isLoadData = false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Runs on each change to visible, so the list is reloaded every time the user comes back
        // to this fragment.
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_order;
    }
}
