/*
 * Shows the user's cookbook list in a two-column grid, with each item drawn from item_my_cai_pu.
 * The request is filtered by type, which setType assigns and which stays 0 if setType is never
 * called.
 */
package com.fenvolix.dispatch.ui.fifth;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListFragment;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CaiPuAdapter;
import com.fenvolix.dispatch.bean.CaiPuBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class CaiPuFragment extends BaseListFragment<CaiPuBean, CaiPuAdapter> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_my_cai_pu;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CaiPuBean>>> getApi(int page) {
        return ApiUtil.getApi().selectMyCookBookListApp(type);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

}
