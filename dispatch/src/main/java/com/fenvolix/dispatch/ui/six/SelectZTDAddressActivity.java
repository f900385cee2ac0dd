/*
 * Lists every pickup address, loaded in one call through the inherited no-refresh list activity.
 * Searching filters the rows already loaded through the adapter's Filter instead of querying
 * again. An empty search reloads the full list through refreshList.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ZTDAddressAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.ZTDAddressBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

public class SelectZTDAddressActivity extends BaseListNoRefreshActivity<ZTDAddressBean, ZTDAddressAdapter> {

    @BindView(R.id.tv_search)
    TextView tvSearch;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectZTDAddressActivity.class));
    }

    @Override
    protected Observable<HttpResult<List<ZTDAddressBean>>> getApi(int page) {
        // page is ignored, and each call fetches the whole address list.
        return ApiUtil.getApi().selectTakegoodsAddressAll();
    }

    @OnClick(R.id.iv_search)
    public void search() {
        String value = tvSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            // An empty or blank search restores the full list by reloading it.
            refreshList();
            return;
        }
        // Filtering works on the loaded rows only, and Android's Filter publishes the result
        // asynchronously.
        adapter.getFilter().filter(value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_z_t_d_address;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_ztd_address;
    }
}
