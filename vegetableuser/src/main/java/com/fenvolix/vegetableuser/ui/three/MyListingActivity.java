/*
 * Shows the current user's lists in a two-column grid and lets the user delete one. All lists come
 * back in one request keyed by the user id, so load-more is turned off. A delete is sent only
 * after the user confirms in a popup, and the grid reloads from the server when the reply is ok.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ListingAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.ListingBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

public class MyListingActivity extends BaseListActivity<ListingBean, ListingAdapter> implements ListingAdapter.OnClickListener {
    public static void startMe(Context c) {
        c.startActivity(new Intent(c, MyListingActivity.class));
    }

    @Override
    protected void init() {
        ttb.setTitle("我的清单");
        // Load-more is turned off because getApi returns every list at once, whatever page is
        // asked for.
        refreshLayout.setEnableLoadMore(false);
        super.init();
        adapter.setOnClickListener(this);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_listing;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two cards per row.
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }

    @Override
    protected Observable<HttpResult<List<ListingBean>>> getApi(int nextPage) {
        String userId = SpUtil.getUserId();
        // nextPage is not used; each call fetches the user's full set of lists.
        return ApiUtil.getApi().findAllDetailedAccount(userId);
    }

    @Override
    public void deleteListing(String id, String name) {
        // The popup shows the list's name, and nothing is sent until its confirm callback fires.
        DeleteListingPopup deleteListingPopup = new DeleteListingPopup(context, name);
        deleteListingPopup.showPopupWindow();

        deleteListingPopup.setOnClickListener(new DeleteListingPopup.OnClickListener() {
            @Override
            public void onCompeleteClick() {
                ApiUtil.getApi()
                        .deleteAccount(id)
                        .compose(RxUtil.bindLifeNoMap(lifeSubject))
                        .subscribe(new BaseObserver<HttpResult>(context) {
                            @Override
                            public void receiveResult(HttpResult result) {
                                // On success the grid reloads from the server instead of removing
                                // the card locally; a failure shows the server's message and
                                // leaves the grid as it is.
                                if (result.isOk()) {
                                    // 请求成功就刷新数据
                                    refreshList();
                                } else {
                                    ToastUtil.showShortToastDefault(result.getMsg());
                                }
                            }
                        });
            }
        });
    }
}
