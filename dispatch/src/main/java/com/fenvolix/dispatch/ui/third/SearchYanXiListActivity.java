/*
 * Searches feasts by name and shows the results in a two-column grid through BaseListActivity. The
 * search text is kept in the extra map under feastName, and getApi sends that map, with the page
 * index and limit, to feastIndexSearch. init clears isLoadData and turns off pull-to-refresh and
 * load-more, so the list changes only when searchByName calls refreshList.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainCaipuAdapter;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SearchYanXiListActivity extends BaseListActivity<MainCaipuBean, MainCaipuAdapter> {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Query parameters for every request; feastName holds the latest accepted search text.
     */
    private Map<String, String> extra;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SearchYanXiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_yan_xi;
    }

    @OnClick(R.id.iv_search)
    public void searchByName() {
        String str = tvSearch.getText().toString().trim();
        // Blank input is rejected with a toast and leaves the previous search term and its results
        // in place.
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShortToast("搜索内容不能为空");
            return;
        }
        extra.put("feastName", str);
        refreshList();
    }


    @Override
    protected void init() {
        // Both assignments come before super.init so the base class sees isLoadData as false and a
        // non-null extra map if it reads them during its setup.
        isLoadData = false;
        extra = new HashMap<>();
        extra.put("feastName", "");
        super.init();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getApi(int pageIndex) {
        return ApiUtil.getApi().feastIndexSearch(pageIndex, limit, extra);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_dinner_main;
    }
}
