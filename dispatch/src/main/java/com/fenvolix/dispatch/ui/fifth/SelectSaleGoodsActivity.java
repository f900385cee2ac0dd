/*
 * Hosts the goods-list fragment declared in its layout and, after the base setup, switches that
 * fragment into its sale-selection mode before the user sees it.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class SelectSaleGoodsActivity extends BackActivity  {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectSaleGoodsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_sale_goods;
    }

    @Override
    protected void init() {
        super.init();
        // The fragment is declared in the layout, so it can only be found after super.init() has
        // set the content, and the cast assumes it is a GoodsFragment.
        GoodsFragment goodsFragment = (GoodsFragment) getSupportFragmentManager().findFragmentById(R.id.f_goods);
        goodsFragment.setType(1);
        goodsFragment.setSaleType();

    }
}
