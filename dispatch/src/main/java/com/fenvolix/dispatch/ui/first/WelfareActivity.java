/*
 * Paged list of public benefit items. getApi turns a page number and the inherited limit into a
 * selectListPublicBenefit request, rows use the item_welfare layout, and the bar shows the fixed
 * title from getActionTitle.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.WelfareAdapter;
import com.fenvolix.dispatch.bean.WelfareBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class WelfareActivity  extends BaseListActivity<WelfareBean, WelfareAdapter> {
    /**
     * Needs no extras, since the list request takes no filter.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context,WelfareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_welfare;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<WelfareBean>>> getApi(int page) {
        return ApiUtil.getApi().selectListPublicBenefit(page, limit);
    }

    @Override
    protected String getActionTitle() {
        return "公益";
    }
}
