/*
 * A menu screen with three rows: clickEvents switches on the clicked view's id and opens the shop
 * center, chief center or join organization screen for ll_1, ll_2 or ll_3.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class MyServiceActivity extends BackActivity {
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MyServiceActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_service;
    }


    /**
     * One method serves all three rows, so it must branch on the view id; any other id falls
     * through the switch with no action.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void clickEvents(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                ShopCenterActivity.startMe(context);
                break;
            case R.id.ll_2:
                ChiefCenterActivity.startMe(context);
                break;
            case R.id.ll_3:
                JoinOrganizationActivity.startMe(context);
                break;
        }
    }

}
