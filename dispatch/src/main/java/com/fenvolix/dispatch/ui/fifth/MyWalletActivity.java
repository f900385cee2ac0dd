/*
 * Shows a wallet balance above a paged list of money records. Every request is keyed by the "type"
 * extra that startMe sets. getDetail loads the balance once in init. It runs again, together with
 * a list refresh, whenever a PullManageEvent arrives on the bus. The pull button opens
 * PullMoneyActivity with the same type.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.WalletAdapter;
import com.fenvolix.dispatch.bean.WalletBean;
import com.fenvolix.dispatch.bean.WalletDetailBean;
import com.fenvolix.dispatch.event.PullManageEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

public class MyWalletActivity extends BaseListActivity<WalletBean, WalletAdapter> {

    private String type;
    @BindView(R.id.tv_yue)
    TextView tvYue;

    public static void startMe(Context context,String type) {
        Intent intent = new Intent(context,MyWalletActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Bus registration starts here and ends with unRegister in onDestroy, so the activity
        // receives PullManageEvent only between those two calls.
        RxBusUtil.register(this);
        type = getIntent().getStringExtra("type");
        return R.layout.activity_my_wollect;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refreshUi(PullManageEvent event){
        // An event reloads both parts of the screen: refreshList reloads the inherited list and
        // getDetail reloads the balance.
        refreshList();
        getDetail();
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    public void getDetail() {
        ApiUtil.getApi().getMyMoneyAndCashAccoundList(type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<WalletDetailBean>(context) {
                    @Override
                    public void receiveResult(WalletDetailBean walletDetailBean) {
                        // Only getUserMoney is taken from the response; nothing else in
                        // WalletDetailBean is used on this screen.
                        tvYue.setText(walletDetailBean.getUserMoney());
                    }
                });
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<WalletBean>>> getApi(int page) {
        // Each record request sends type, the page number and the inherited limit.
        return ApiUtil.getApi().getMoneyRecordListByUserId(type,page,limit);
    }

    @OnClick(R.id.tv_pull)
    public void pull() {
        PullMoneyActivity.startMe(context,type);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_wallet;
    }
}
