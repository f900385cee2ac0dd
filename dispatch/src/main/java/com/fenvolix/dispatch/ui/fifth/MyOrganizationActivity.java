/*
 * Shows the members of one organization as a list, with the organization id passed in by whoever
 * starts the screen. The list base class drives loading; this class supplies the title, item
 * layout and request, and turns paging off so one response fills the list.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.OrganInfoAdapter;
import com.fenvolix.dispatch.bean.OrganListBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class MyOrganizationActivity extends BaseListActivity<OrganListBean, OrganInfoAdapter> {

    private String organId;

    /**
     * Only entry point that supplies the "id" extra read back in getActionTitle.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, MyOrganizationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String getActionTitle() {
        // organId is only assigned here, so getApi sends whatever value it holds when called, null
        // if this method has not run yet.
        organId = getIntent().getStringExtra("id");
        return "我的机构";
    }

    @Override
    protected void init() {
        super.init();
        // With load-more off only the first request runs, which matches getApi ignoring curPage.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<OrganListBean>>> getApi(int curPage) {
        // Subscribes on its own and hands results to the base class's observer, tied to
        // lifeSubject so the request is dropped when the screen's lifecycle ends.
        ApiUtil.getApi().getMemberList(organId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(observer);
        return null;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_my_organization;
    }
}
