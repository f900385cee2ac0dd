/*
 * Withdraws part or all of a balance. startMe packs the balance string and a user type into the
 * intent; getLayoutId reads them back into money and userType, and init shows the balance. Tapping
 * confirm checks the three inputs, validates the amount against that balance, builds a signed
 * parameter map and submits it. On success a PullManageEvent is posted so YuEActivity reloads, and
 * this screen closes.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.event.PullManageEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.MoneyUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现页面
 */
public class YuePullActivity extends BackActivity {

    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.et_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    /**
     * Balance as received from the launching screen; it is both displayed and used as the upper
     * bound for a withdrawal.
     */
    private String money;
    private String userType;

    public static void startMe(Context context, String money, String type) {
        Intent intent = new Intent(context, YuePullActivity.class);
        intent.putExtra("bean", money);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        money = getIntent().getStringExtra("bean");
        userType = getIntent().getStringExtra("type");
        return R.layout.activity_yue_pull;
    }

    @Override
    protected void init() {
        super.init();
        MoneyUtil.setRmbWithTwoP(tvYue, money);
    }

    @OnClick(R.id.tv_all_money)
    public void setAllMoney() {
        // Copies the balance string into the amount field unchanged, so it meets the upper-bound
        // check exactly.
        etMoney.setText(money);
    }

    @OnClick(R.id.tv_confirm)
    public void addOne() {
        String etMoneyStr = etMoney.getText().toString().trim();
        String etNameStr = tvName.getText().toString().trim();
        String etAccountStr = tvAccount.getText().toString().trim();
        // Any one of amount, name or account being blank stops the submit with the same message.
        if (TextUtils.isEmpty(etMoneyStr) || TextUtils.isEmpty(etNameStr) || TextUtils.isEmpty(etAccountStr)) {
            ToastUtil.showShortToast("金额不能为空");
            return;
        }
        // This local double shadows the balance field; this.money below still refers to the string
        // balance.
        double money;
        try {
            money = Double.parseDouble(etMoneyStr);
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("提现金额不合法");
            return;
        }
        // Accepts amounts in (0, balance]: with a balance of "100.50", "100.5" passes while "0"
        // and "100.51" are rejected.
        if (money <= 0 || money > Double.parseDouble(this.money)) {
            ToastUtil.showShortToast("提现金额不合法");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userType", userType);
        map.put("money", etMoneyStr);
        map.put("tixianAccount", etAccountStr);
        map.put("tixianBanckname", etNameStr);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The argument is evaluated before the put, so the signature is computed from the five
        // entries above, timestamp included; any new parameter must be added before this line to
        // be part of it.
        map.put("sign", SignUtil.getSignStr(map));
        ApiUtil.getApi().tixianNew(map)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object bean) {
                        // Posts before finishing so the balance list behind this screen reloads.
                        RxBusUtil.postEvent(new PullManageEvent());
                        finish();
                    }
                });
    }
}
