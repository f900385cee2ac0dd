/*
 * Shows a balance page and a paged list of records, filtered by entry type and date range. The
 * "type" extra, kept in type1, decides which of three money-list endpoints getApi calls. That
 * response fills both balance labels and the list. The list reloads when the type filter changes,
 * when both dates are set, and on any PullManageEvent. tx() passes the last loaded balance on to
 * YuePullActivity.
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

public class MulYuEActivity extends BaseListActivity<YuEBean, YuEAdapter> {
    @BindView(R.id.tv_sk)
    TextView tvSk;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_start_time)
    TextView tvStartDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndDate;
    /**
     * Taken from the intent. "3" and "2" each select their own endpoint, and any other value,
     * including null, selects the third one. tx() also sends "4" onward as "3".
     */
    private String type1;
    private String money;
    /**
     * types and typesValue are parallel arrays: the label at index i sends typesValue[i]. The
     * default "0" matches the first label.
     */
    private String[] types = new String[]{"全部", "进账", "出账"};
    private String[] typesValue = new String[]{"0", "1", "2"};
    private String type = typesValue[0];

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, MulYuEActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        type1 = getIntent().getStringExtra("type");
        // Registers while the layout id is requested; onDestroy unregisters after
        // super.onDestroy().
        RxBusUtil.register(this);
        return R.layout.activity_yu_e_mul;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refreshUi(PullManageEvent event) {
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_yue;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<YuEBean>>> getApi(int currentPage) {
        // The dates are read straight from the text views, so an unset date is sent as whatever
        // text the view holds, possibly empty.
        String start = tvStartDate.getText().toString();
        String end = tvEndDate.getText().toString();
        Observable<HttpResult<MapYuEBean>> observable;
        if ("3".equals(type1)) {
            observable = ApiUtil.getApi().supplierManagerMoneyList(currentPage, limit, type, start, end);
        } else if ("2".equals(type1)) {
            observable = ApiUtil.getApi().merchantMoneyList(currentPage, limit, type, start, end);
        } else {
            observable = ApiUtil.getApi().taskGoodsAddressMoneyList(currentPage, limit, type, start, end);
        }
        // The request is subscribed here and the list is filled inside the observer. isRefresh
        // decides whether the records replace or extend the adapter's data. The method itself
        // returns null.
        observable.compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MapYuEBean>(context) {
                    @Override
                    public void receiveResult(MapYuEBean data) {
                        // Kept for tx(); it stays null, and tx() does nothing, until the first
                        // response arrives.
                        money = data.getUserMoney();
                        MoneyUtil.setRmbWithTwoP(tvYue, data.getUserMoney());
                        MoneyUtil.setRmbWithTwoP(tvSk, data.getTodayMoney());
                        if (isRefresh) {
                            adapter.refreshData(data.getUserMoneyRecordList());
                        } else {
                            adapter.addData(data.getUserMoneyRecordList());
                        }
                    }
                });
        return null;
    }

    @OnClick(R.id.tv_tx)
    public void tx() {
        if (money == null) return;
        // YuePullActivity receives "3" when type1 is "4"; any other type1 passes through
        // unchanged.
        if ("4".equals(type1)) {
            YuePullActivity.startMe(context, money, "3");
        } else
            YuePullActivity.startMe(context, money, type1);
    }

    @OnClick(R.id.tv_dropdown_type)
    public void selectType(final View view) {
        SpinnerSmallGrayPopWindow<String> spinnerPopWindow = new SpinnerSmallGrayPopWindow<String>(context, Arrays.asList(types));
        spinnerPopWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                TextView tvTypeDropdown = (TextView) view;
                // The position indexes typesValue; for example, picking position 2 sets type to
                // "2" before refreshList queries again.
                type = typesValue[position];
                tvTypeDropdown.setText(item);
                refreshList();
            }
        });
        spinnerPopWindow.showAsDropDown(view);
    }


    @OnClick({R.id.tv_end_time, R.id.tv_start_time})
    public void selectDateTime(View view) {
        final TextView textView = (TextView) view;
        SelectDateUtil.selectData(context, new SelectDateUtil.DateListener() {
            @Override
            public void onDateSelected(String data) {
                textView.setText(data);
                String start = tvStartDate.getText().toString();
                String end = tvEndDate.getText().toString();
                // Picking only one date updates its label without reloading; the list reloads once
                // the second date is picked as well.
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    refreshList();
                }
            }
        });

    }
}
