/*
 * Lists the user's saved addresses and lets them add, edit, delete, mark one as default, or pick
 * one. Each successful server change reloads the list through refreshList. So does any
 * LocationEvent that arrives on the bus while the activity is registered. When opened with a
 * non-empty type, the screen acts as a picker: choosing an address posts that bean on the bus and
 * closes the screen.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.LocationAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.event.LocationEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.List;

public class LocationActivity extends BaseListNoRefreshActivity<LocationBean, LocationAdapter>
        implements LocationAdapter.LcationEditListener {

    /**
     * Read from the "type" extra in getItemLayout. It is empty when the screen is started through
     * startMe(Context), and that turns selection off.
     */
    private String type;

    public static void startMe(Context context) {
        // Passes an empty type, so selectLocation does nothing on screens opened this way.
        startMe(context, "");
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayout() {
        type = getIntent().getStringExtra("type");
        return R.layout.item_location_layout;
    }

    @Override
    protected void init() {
        RxBusUtil.register(this);
        super.init();
        adapter.setListener(this);
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in init, so a LocationEvent posted after destruction no
        // longer reaches updateUI.
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void updateUI(LocationEvent event) {
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @OnClick(R.id.tv_action_bar_right_text)
    public void addLocation() {
        // The first address gets "1" and later ones get "0". For example, with an empty list "1"
        // is sent, and with three addresses "0" is sent. Editing always sends "0" together with
        // the bean.
        AddLocationActivity.startMe(context,
                adapter.getDataList().size() == 0 ? "1" : "0",
                null);
    }

    @Override
    protected Observable<HttpResult<List<LocationBean>>> getApi(int curPage) {
        // curPage is ignored and the whole list comes back in one request, which matches load-more
        // being turned off in init.
        return ApiUtil.getApi().userAddressList();
    }


    @Override
    public void defaultLocation(LocationBean bean) {
        // An address whose defau is already "1" sends no request and triggers no reload.
        if ("1".equals(bean.getDefau()))
            return;
        ApiUtil.getApi()
                .updateDefauAddress(bean.getAddr_id())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        refreshList();
                    }
                });
    }

    @Override
    public void editLocation(LocationBean bean) {
        AddLocationActivity.startMe(context, "0", bean);
    }

    @Override
    public void deleteLocation(LocationBean bean) {
        ApiUtil.getApi()
                .deleteAddress(bean.getAddr_id())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        refreshList();
                    }
                });
    }


    @Override
    public void selectLocation(LocationBean bean) {
        // A null or empty type makes TextUtils.isEmpty true, so tapping an address neither posts
        // it nor closes the screen.
        if (!TextUtils.isEmpty(type)) {
            RxBusUtil.postEvent(bean);
            finish();
        }
    }

}
