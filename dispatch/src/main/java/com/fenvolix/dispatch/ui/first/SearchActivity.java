/*
 * Searches goods by a typed keyword and shows the results in a list without pull-to-refresh. The
 * "type" extra picks the endpoint: "-1" calls searchPoolProduct, and any other value calls
 * searchIndexProduc, including the empty default from the one-argument startMe. Results come only
 * from tapping tv_search, not from the base class's paged getApi.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SearchResultAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.SearchResultBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索框
 *
 */
public class SearchActivity extends BaseListNoRefreshActivity<SearchResultBean, SearchResultAdapter> {
    @BindView(R.id.et_content)
    EditText etContent;
    private String type;

    public static void startMe(Context context) {
        startMe(context, "");
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // type is read here, before search can run. If the extra is absent it is null, which
        // selects searchIndexProduc.
        type = getIntent().getStringExtra("type");
        return R.layout.activity_search;
    }

    @OnClick(R.id.tv_search)
    public void search() {
        // The text is trimmed, so whitespace-only input fails the empty check below.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }

        ("-1".equals(type) ? ApiUtil.getApi().searchPoolProduct(content) : ApiUtil.getApi().searchIndexProduc(content))
                .map(new MapToListFunction<>())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<SearchResultBean>>(context) {
                    @Override
                    public void receiveResult(List<SearchResultBean> searchResultBeans) {
                        // An empty result only shows a toast and leaves the previous list on
                        // screen. Otherwise the adapter's list is replaced.
                        if (searchResultBeans.size() == 0) {
                            ToastUtil.showShortToast("换个关键字吧，没搜到");
                        } else {
                            adapter.refreshData(searchResultBeans);
                        }
                    }
                });

    }

    @Override
    protected Observable<HttpResult<List<SearchResultBean>>> getApi(int page) {
        return null;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_shop_type_list;
    }
}
