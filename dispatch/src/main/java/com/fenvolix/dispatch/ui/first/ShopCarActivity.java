/*
 * Hosts the cart fragment declared in its layout under f_shopcar and gives it an empty argument
 * bundle.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class ShopCarActivity extends BackActivity {

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ShopCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car2;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = new Bundle();
        // The fragment is looked up after super.init, and its arguments are set to an empty
        // Bundle.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.f_shopcar);
        fragment.setArguments(bundle);

    }


}
