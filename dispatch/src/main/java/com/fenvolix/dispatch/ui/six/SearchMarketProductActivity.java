/*
 * A search screen that lists matching products in a two-column grid through the inherited list
 * activity. Pull-to-refresh and load-more are switched off. The inherited refreshList is called
 * from searchByName only after a non-empty term has been entered. getApi runs the request itself,
 * refreshes the adapter with the result, and returns null to the base class.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.api.MapToListFunction;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.SupplierIndexProductAdapter;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMarketProductActivity extends BaseListActivity<SupplierIndexProductBean, SupplierIndexProductAdapter> {

    @BindView(R.id.tv_search)
    TextView tvSearch;

    private Map<String, String> extra;
    private String value;
    private String marketId;

    /**
     * Starts the screen with the given id under intent key "id". getLayoutId reads it back.
     */
    public static void startMe(Context context, String id) {
        Intent it = new Intent(context, SearchMarketProductActivity.class);
        it.putExtra("id", id);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        // The intent extra is read here, during the layout lookup, so marketId is set before init
        // runs.
        marketId = getIntent().getStringExtra("id");
        return R.layout.activity_search_market_product;
    }

    @Override
    protected void init() {
        super.init();
        // Both gestures are disabled, since a search loads all results in one request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_supply_product;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The 2 is the column count of the grid.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        extra = new HashMap<>();
        // Sets the inherited isLoadData flag to false after the base wrapper setup has run.
        isLoadData = false;
    }


    @OnClick(R.id.iv_search)
    public void searchByName() {
        // value is kept in a field because getApi reads it when the list is refreshed.
        value = tvSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showShortToast("搜索内容不能为空");
            return;
        }
        refreshList();
    }

    /**
     * The page argument is ignored. Every call asks for page 1 with size 9999, with an empty
     * string as the third argument and the typed term as the fourth.
     */
    @Override
    protected Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getApi(int page) {
        // 自行订阅并刷新列表，不返回给基类
        ApiUtil.getApi().getSupplierIndexProduct(1, 9999, "", value)
                .map(new MapToListFunction<>())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<SupplierIndexProductBean>>(context) {
                    @Override
                    public void receiveResult(List<SupplierIndexProductBean> data) {
                        // refreshData replaces the grid's contents with this result. An empty
                        // result leaves the grid empty and shows a toast.
                        adapter.refreshData(data);
                        if (data.size() == 0) {
                            ToastUtil.showShortToast("搜索不到啊 换个关键字吧");
                        }
                    }
                });
        return null;
    }
}
