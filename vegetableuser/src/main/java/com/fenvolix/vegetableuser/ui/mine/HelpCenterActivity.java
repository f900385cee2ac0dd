/*
 * Shows a paged list of help entries; the list, refresh and paging work is left to
 * BaseListActivity. This class supplies the layout, the row layout, the title and the request for
 * each page.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.MyProblemAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.MyProblemBean;
import com.fenvolix.vegetableuser.net.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseListActivity<MyProblemBean, MyProblemAdapter> {

    public static void startMe(Context cxt) {
        cxt.startActivity(new Intent(cxt, HelpCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // A shared layout, which must hold the views BaseListActivity expects, such as ttb.
        return R.layout.activity_ttb_srl_rv;
    }

    @Override
    protected void init() {
        // The base init runs first so ttb is ready before the title is set.
        super.init();
        ttb.setTitle("帮助中心");
    }

    @Override
    protected Observable<HttpResult<List<MyProblemBean>>> getApi(int pageNo) {
        // The page number is sent as a string with a fixed second argument "10"; for example,
        // pageNo 3 calls myProblem("3", "10").
        return ApiUtil.getApi().myProblem(String.valueOf(pageNo), "10");
    }

    @Override
    protected int getItemLayout() {
        // Each MyProblemBean row is inflated from this layout inside MyProblemAdapter.
        return R.layout.item_help_center;
    }

}
