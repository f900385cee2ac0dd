/*
 * Collects a withdrawal amount and a target account, then submits a signed withdrawal request.
 * Tapping the account field opens PullManageActivity with type "-1". The chosen account comes back
 * as a PullManageBean over the event bus, and refreshType shows its number and keeps its id in the
 * view's tag. On success, the screen posts a PullManageEvent so the account list reloads, then
 * closes.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.PullManageBean;
import com.fenvolix.dispatch.event.PullManageEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class PullMoneyActivity extends BackActivity {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    private String userType;

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, PullMoneyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        // userType comes from the caller and is sent unchanged as the userType entry.
        userType = getIntent().getStringExtra("type");
        return R.layout.activity_pull_money;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Subscribe
    public void refreshType(PullManageBean bean) {
        tvType.setText(bean.getAccountNumber());
        tvType.setTag(bean.getId());
    }

    @OnClick(R.id.tv_type)
    public void selectType() {
        PullManageActivity.startMe(context, "-1");
    }

    @OnClick(R.id.tv_confirm)
    public void pull() {
        String money = etMoney.getText().toString().trim();
        String type = tvType.getText().toString().trim();
        // Requires both an amount and non-blank account text.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(type)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        // The amount is parsed only to validate it: "abc" fails parsing and "0" or "-5" fail the
        // check below. "12.5" passes, and the original trimmed string "12.5" is what gets sent.
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("提现金额不合法");
            return;
        }
        if (amount<=0){
            ToastUtil.showShortToast("提现金额不合法");
            return;
        }

        String tag = (String) tvType.getTag();
        final Map<String, String> map = new HashMap<>();
        map.put("userType", userType);
        map.put("money", money);
        map.put("cashAccountId", tag);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed from the four entries already in the map and added last, so it
        // does not cover itself. Any entry added after this line would be outside the signature.
        map.put("sign", SignUtil.getSignStr(map));
        ApiUtil.getApi().tixian(map).compose(RxUtil.<Object>io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("提现成功");
                        // Posted before finishing so the account list refreshes.
                        RxBusUtil.postEvent(new PullManageEvent());
                        finish();
                    }
                });


    }
}
