/*
 * Lists chefs page by page through the base list activity and keeps each row's follow state in
 * step with follow events from elsewhere. The activity registers with the event bus while its
 * layout is requested and unregisters on destroy, so events only reach it between those two calls.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.ChiefAdapter;
import com.fenvolix.dispatch.bean.ChiefListBean;
import com.fenvolix.dispatch.event.ChiefAttendEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 厨师列表; following a chef on its page updates that row.
 */
public class ChiefListActivity extends BaseListActivity<ChiefListBean, ChiefAdapter> {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ChiefListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return super.getLayoutId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to a destroyed activity.
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refreshUi(ChiefAttendEvent event) {
        // Positions past the loaded rows, as after a refresh that shrank the list, are ignored;
        // only the one changed row is redrawn.
        if (event.getPosition() >= adapter.getItemCount()) {
            return;
        }
        adapter.getItemBean(event.getPosition()).setIfCollec(event.getIsCollect());
        adapter.notifyItemChanged(event.getPosition());
    }

    @Override
    protected String getActionTitle() {
        return "厨师";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_chief_list;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<ChiefListBean>>> getApi(int page) {
        // The filter map is empty, so no filters are sent.
        return ApiUtil.getApi().getChefList(page, limit, new HashMap<>());
    }
}
