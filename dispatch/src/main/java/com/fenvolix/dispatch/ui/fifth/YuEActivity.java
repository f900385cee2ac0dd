/*
 * Shows the user's balance and a paged list of balance records, filtered by record type and by a
 * start/end date pair. Each page request goes out from getApi, whose observer stores the returned
 * balance in money, prints it, and either replaces or extends the adapter's rows depending on
 * isRefresh. Choosing a type, completing both dates, or receiving a PullManageEvent each calls
 * refreshList to reload. Tapping the balance opens YuePullActivity with the last balance, and that
 * screen posts the event back here after a successful withdrawal.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.common.widget.SpinnerSmallGrayPopWindow;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.YuEAdapter;
import com.fenvolix.dispatch.bean.MapYuEBean;
import com.fenvolix.dispatch.bean.YuEBean;
import com.fenvolix.dispatch.event.PullManageEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;

import io.reactivex.Observable;

import java.util.Arrays;

/**
 * 余额
 */
public class YuEActivity extends BaseListActivity<YuEBean, YuEAdapter> {

    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_start_time)
    TextView tvStartDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndDate;
    /**
     * Balance string from the most recent response; stays null until the first one arrives.
     */
    private String money;
    /**
     * Labels shown in the type popup; the popup position indexes typesValue, so the two arrays
     * must keep the same length and order.
     */
    private String[] types = {"全部", "进账", "出账"};
    private String[] typesValue = {"0", "1", "2"}; // 1:进账,2:出帐,0:全部
    /**
     * Type code sent with every page request; it starts as "0" so the first load covers all
     * records.
     */
    private String type = "0";

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, YuEActivity.class));
    }


    @Override
    protected int getLayoutId() {
        // Registers for bus events next to layout setup; the matching unregister is in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_yu_e;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Invoked through the bus when a PullManageEvent is posted, as YuePullActivity does after a
     * successful withdrawal, so the balance and list reload on return.
     */
    @Subscribe
    public void refreshUi(PullManageEvent event) {
        refreshList();
    }

    @OnClick(R.id.tv_yue)
    public void tx() {
        // Passes the balance from the last response. Until the first page loads there is none, and
        // the tap does nothing. "1" is forwarded as userType.
        if (money == null) return;
        YuePullActivity.startMe(context, money, "1");
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_yue;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<YuEBean>>> getApi(int page) {
        // Dates are read from the views at request time, so empty strings are sent until the user
        // picks them.
        String startTime = tvStartDate.getText().toString();
        String endTime = tvEndDate.getText().toString();
        // The request is subscribed here and its results reach the adapter inside the observer;
        // the method itself hands null back to its caller.
        ApiUtil.getApi().tixianShow(page, limit, type, startTime, endTime)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapYuEBean>(context) {
                    @Override
                    public void receiveResult(MapYuEBean bean) {
                        money = bean.getUserMoney();
                        MoneyUtil.setRmbWithTwoP(tvYue, bean.getUserMoney());
                        // isRefresh separates a reload, which replaces all rows, from a next-page
                        // load, which appends to them.
                        if (isRefresh) {
                            adapter.refreshData(bean.getUserMoneyRecordList());
                        } else {
                            adapter.addData(bean.getUserMoneyRecordList());
                        }
                    }
                });
        return null;
    }

    @OnClick(R.id.tv_type)
    public void selectType(final View view) {
        SpinnerSmallGrayPopWindow popupWindow = new SpinnerSmallGrayPopWindow<>(context, Arrays.asList(types));
        popupWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int pos) {
                TextView tv = (TextView) view;
                // Maps the picked position to its code, e.g. pos 2 ("出账") gives "2", then shows
                // the label and reloads with the new filter.
                type = typesValue[pos];
                tv.setText(item);
                refreshList();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void selectDateTime(View view) {
        // Both date views share this handler; the tapped one receives the chosen string.
        TextView textView = (TextView) view;
        SelectDateUtil.selectData(context, new SelectDateUtil.DateListener() {
            @Override
            public void onDateSelected(String str) {
                textView.setText(str);
                String startTime = tvStartDate.getText().toString();
                String endTime = tvEndDate.getText().toString();
                // Reloads only once both ends of the range are set; picking just one date updates
                // its label and waits.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    refreshList();
                }
            }
        });
    }
}
