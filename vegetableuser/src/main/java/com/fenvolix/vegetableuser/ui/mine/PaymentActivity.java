/*
 * Payment screen that only inflates activity_payment. init does nothing, so the layout shows with
 * no wiring, and startMe opens it without extras.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseActivity;

/**
 * 支付
 */
public class PaymentActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void init() {

    }


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PaymentActivity.class));
    }


}
