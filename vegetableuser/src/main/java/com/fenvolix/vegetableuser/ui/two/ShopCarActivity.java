/*
 * Opens the shopping cart screen as a back-navigating activity. init shows the title bar's left
 * icon and gives the first fragment held by the support fragment manager an empty argument bundle.
 */
package com.fenvolix.vegetableuser.ui.two;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;

/**
 * 购物车
 */
public class ShopCarActivity extends BackActivity {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ShopCarActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        ttb.setLeftIconVisibility(true);
        // Throws IndexOutOfBoundsException if the fragment manager holds no fragment at this
        // point.
        Fragment fragment = (Fragment) getSupportFragmentManager().getFragments().get(0);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car2;
    }
}
