/*
 * Lists the signed-in user's addresses from addressList and turns the adapter's callbacks into
 * server calls. Setting the default and deleting both go through change(), which shows the
 * server's message and reloads the list. The list is fetched in onResume rather than at start, so
 * it is fresh each time the screen comes back to the front, for example after the add screen
 * opened from the title bar closes. The type extra decides whether a tap picks an address: only
 * "1" posts the tapped bean on RxBus and closes the screen.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.AddressAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.AddressBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxBusUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 地址管理: the user's addresses, with add, edit, delete and choosing the default. Started with
 * type "1" (from the order) a tap on an address posts it (RxBus) and goes back.
 */
public class AddressManagementActivity extends BaseListActivity<AddressBean, AddressAdapter> implements AddressAdapter.OnClickListener {
    /**
     * The "type" extra; it is null when the screen is started without it, which acts the same as
     * "0".
     */
    private String type;

    public static void startMe(Context context) {
        startMe(context, "0");
    }

    public static void startMe(Context context, String type) {
        context.startActivity(new Intent(context, AddressManagementActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ttb_srl_rv;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_address;
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        ttb.setTitle("1".equals(type) ? "选择收货地址" : "地址管理");
        ttb.setRightText("新增");
        // The add screen is opened with "0" and no address; the new entry appears through the
        // onResume reload.
        ttb.setRightTextOnClickListener(v -> AddAddressActivity.startMe(context, "0", null));
        // Paging is off because getApi ignores its page argument, so every load returns the whole
        // list.
        refreshLayout.setEnableLoadMore(false);
        // onResume loads the list, also after an address was added or edited
        isLoadData = false;
        super.init();
        adapter.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    protected Observable<HttpResult<List<AddressBean>>> getApi(int page) {
        return ApiUtil.getApi().addressList(SpUtil.getUserId());
    }

    @Override
    public void onItemClick(AddressBean addressBean) {
        // In management mode ("0") a tap on a row does nothing.
        if ("1".equals(type)) {
            RxBusUtil.postEvent(addressBean);
            finish();
        }
    }

    @Override
    public void onRadioButtonClick(String addrId) {
        change(ApiUtil.getApi().setDefaultAddress(SpUtil.getUserId(), addrId));
    }

    @Override
    public void onLinearLayoutDeleteClick(String addrId, String defau) {
        change(ApiUtil.getApi().deleteAddress(SpUtil.getUserId(), addrId));
    }

    /**
     * Default and delete end the same way: the server's message as a toast, then a reload. There
     * is no isOk check here, so whatever message comes back is shown.
     */
    private void change(Observable<HttpResult> request) {
        request.compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        ToastUtil.showShortToastDefault(result.getMsg());
                        refreshList();
                    }
                });
    }
}
